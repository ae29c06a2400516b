/*
 * Shows a non-cancelable dialog with a two-field form and submit and clear buttons. onCreateView
 * inflates the form and makes the dialog window transparent with no title. It then styles the
 * hints of the two input layouts and wires text watchers and click listeners, which receive either
 * the binding or this fragment. onStart stretches the window to full width.
 */
package com.zenmefen.edergi.ui.fragment.lottery

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.ui.binding.FormEditBindingBase
import com.google.android.material.textfield.TextInputLayout
import app.lottery.ui.AddressTextWatcher
import app.lottery.ui.DialogActionClickListener
import app.lottery.ui.DialogDismissClickListener
import com.zenmefen.edergi.R
import lottery.EmailLayoutChangeListener
import app.lottery.ui.FullNameTextWatcher
import app.lottery.ui.InjectedJoinLotteryDialogBase
import app.lottery.ui.JoinLotteryViewModelFactory
import lottery.PasswordLayoutChangeListener

class JoinTheLotteryDialogFragment : InjectedJoinLotteryDialogBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelable set to false, back presses and outside touches don't dismiss the dialog,
        // so only an explicit dismiss can close it.
        setCancelable(false)
    }

    /**
     * The factory builds the view model on the first access of value, not when the fragment is
     * constructed.
     */
    val viewModelLazy = lazy(JoinLotteryViewModelFactory(this))
    var binding: FormEditBindingBase? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.form_edit_view, container, false, null)
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // Window features must be requested before the dialog's content is set, and a dialog
        // fragment sets that content after onCreateView returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding?.apply {
            // Applies the hint style now if the layout is ready, otherwise once it has been laid out
            fun setupLayoutListener(layout: TextInputLayout, listener: View.OnLayoutChangeListener) {
                if (layout.isLaidOut && !layout.isLayoutRequested) {
                    layout.setHintTextAppearance(R.style.TextAppearance_Emag_Hint)
                } else {
                    layout.addOnLayoutChangeListener(listener)
                }
            }
            setupLayoutListener(emailLayout, EmailLayoutChangeListener(this))
            setupLayoutListener(passwordLayout, PasswordLayoutChangeListener(this))

            passwordInput.addTextChangedListener(FullNameTextWatcher(this))
            emailInput.addTextChangedListener(AddressTextWatcher(this))

            submitButton.setOnClickListener(DialogActionClickListener(this@JoinTheLotteryDialogFragment, 0))
            clearButton.setOnClickListener(DialogDismissClickListener(this@JoinTheLotteryDialogFragment, 0))
        }

        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start of the dialog: the width matches the parent and the height wraps the
        // form's content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
