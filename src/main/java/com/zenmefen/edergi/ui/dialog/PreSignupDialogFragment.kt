/*
 * Shows a full-screen dialog with a transparent window, an issue's poster and three buttons, using
 * a view binding that is inflated once and returned again on later onCreateView calls. The
 * companion show sets issue and callback on a new instance before showing it, which matters
 * because the poster is loaded from issue while the view is built. Close only dismisses, the
 * action button dismisses and then runs the callback, and the purchase button checks connectivity
 * before opening a subscription dialog. While resumed, the fragment listens for
 * "isConnectedToInternet" events and copies their value into ConnectionManager.
 */
package com.zenmefen.edergi.ui.dialog

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.databinding.DialogFragmentPresignupBinding
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.extensions.toBitmap
import com.zenmefen.edergi.libs.events.GlobalEventApplication
import com.zenmefen.edergi.libs.events.GlobalEventListener
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs

class PreSignupDialogFragment : DialogFragment(), View.OnClickListener, GlobalEventListener {

    /**
     * Holds the view across recreations, so a second onCreateView gets the same root and does not
     * inflate again.
     */
    private var binding:DialogFragmentPresignupBinding? = null

    var bitmap: Bitmap? = null
    var issue: Issue? = null
    var callback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When a binding already exists its root is returned at once, and the elvis branch runs
        // only when binding is null.
        binding?.run {
            return root
        } ?: run {
            binding = DialogFragmentPresignupBinding.inflate(inflater, container, false)
            binding?.run {
                if (LayoutSpecs.isTablet()) {
                    val params = actionButton.layoutParams as ViewGroup.MarginLayoutParams
                    // setMargins takes pixels, so on tablets the action button is inset by 100 px
                    // on the left and right whatever the density.
                    params.setMargins(100, 0, 100, 0)
                    binding?.actionButton?.layoutParams = params
                }
                if (Emag.isLandscape()) {
                    // In landscape the thumbnail container's params are replaced with full width,
                    // wrapped height and a layout weight of 8.
                    val layoutParams = LinearLayoutCompat.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        8F
                    )
                    binding?.thumbnailContainer?.layoutParams = layoutParams
                }

                // The target size is 450 times the resolution factor, and a null issue passes a
                // null poster.
                binding?.thumbnail?.loadResized(
                    issue?.poster,
                    450 * ConfigurationManager.ISSUE_RESOLUTION_FACTOR,
                    R.drawable.placeholder_vertical_light
                )

                // All three buttons share onClick, which picks the action by view id.
                closeButton.setOnClickListener(this@PreSignupDialogFragment)
                actionButton.setOnClickListener(this@PreSignupDialogFragment)
                buyPresignup.setOnClickListener(this@PreSignupDialogFragment)
            }
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // The full-screen size is set in onStart, when the dialog's window exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GenericEventManager.saveClientLog("Fragment_Lifecycle_OnCreate", null, "PreSignupDialogFragment")
        // setStyle has to run before onCreateDialog builds the dialog, so it is called in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        return dialog
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.close_button -> dismiss()
            R.id.action_button -> {
                // The dialog is dismissed before the callback runs, so the callback never runs
                // while the dialog is still showing.
                dismiss()
                callback?.invoke()
            }
            R.id.buy_presignup -> {
                // When offline, a snackbar is shown and the method returns, so no subscription
                // dialog opens.
                if (!ConnectionManager.isConnectedToInternet()) {
                    SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                    return
                }
                // The subscription dialog is shown from inside the toBitmap callback, on the
                // activity's fragment manager.
                binding?.scrollView?.let { scrollView ->
                    scrollView.toBitmap { bitmap ->
                        SubscriptionDialog().apply {
                            setPurchaseSuccessCallback {
                                dismiss()
                            }
                        }.show(requireActivity().supportFragmentManager, "subscribe")
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Adding the listener here and removing it in onPause keeps it registered only between
        // resume and pause.
        GlobalEventApplication.addGlobalEventListener(Emag.getContext(), this, "isConnectedToInternet")
    }

    override fun onPause() {
        super.onPause()
        GlobalEventApplication.removeGlobalEventListener(Emag.getContext(), this, "isConnectedToInternet")
    }

    override fun onGlobalEvent(name: String?, data: Any?, toModule: Boolean, code: Int) {
        name ?: return
        when(name) {
            "isConnectedToInternet" -> {
                // data goes through a string template, so only text equal to "true" (ignoring
                // case) gives true, and null becomes "null", which gives false.
                ConnectionManager.setConnectedToInternet(isConnectedToInternet = "$data".toBoolean())
            }
        }
    }

    companion object {

        fun show(bitmap: Bitmap?, issue: Issue?, manager: FragmentManager, callback: () -> Unit) {
            PreSignupDialogFragment().apply {
                this.bitmap = bitmap
                this.issue = issue
                this.callback = callback
            }.show(manager, "presignup_dialog")
        }
    }
}
