/*
 * Shows a failure dialog on a transparent window with retry and close buttons. Each button first
 * dismisses the dialog, then runs its own callback: retryCallback for retry and actionCallback for
 * close. Either callback may be null, and then the button only dismisses.
 */
package com.zenmefen.edergi.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.zenmefen.edergi.R
import com.zenmefen.edergi.databinding.DialogConsumePromotionFailBinding

class ConsumePromotionFailDialog : DialogFragment() {

    // region Properties
    var binding: DialogConsumePromotionFailBinding? = null
    var retryCallback: (() -> Unit)? = null
    var actionCallback: (() -> Unit)? = null
    // endregion

    // region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout and wires the buttons only while the fragment has no view of its own
        // yet.
        if (view == null) {
            binding = DialogConsumePromotionFailBinding.inflate(inflater, container, false)
            binding?.retryButton?.setOnClickListener {
                // Dismissing first means the callback runs after the dialog has been asked to
                // close, so it can start another dialog or screen.
                dismiss()
                retryCallback?.invoke()
            }
            binding?.closeButton?.setOnClickListener {
                dismiss()
                actionCallback?.invoke()
            }
        }

        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // The clear window background leaves only the inflated layout's own background visible.
        window?.setBackgroundDrawableResource(R.color.transparent)
    }
    // endregion
}
