/*
 * Handles clicks on three screens, chosen by kind: 0 validates and submits a
 * JoinTheLotteryDialogFragment's form, 1 toggles a ReaderFragment's controls, and any other value
 * runs a ShareLinkDialog's copy-link action. target is cast to the type its kind needs, so a
 * mismatched pair throws ClassCastException on click. In kind 0 the submit button is disabled
 * during the checks, then re-enabled here on invalid input or by JoinLotteryResultCallback once
 * the request answers.
 */
package app.lottery.ui

import android.view.View
import app.startup2.StartupHelper
import app.ui.binding.FormEditBindingBase
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.fragment.lottery.JoinTheLotteryDialogFragment
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment
import androidx.core.content.ContextCompat
import share.CopyIconAnimation
import share.LinkTextAnimation
import share.ShareAction
import share.ShareDialogTask
import share.ShareLinkDialog

class DialogActionClickListener(
    val target: Any?,
    val kind: Int
) : View.OnClickListener {
    /** The reader's page taps (kind 1). */
    constructor(readerFragment: ReaderFragment) : this(readerFragment, 1)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // With no connection a warning snackbar shows and the form is left as it was, with
                // the button still enabled.
                ConnectionManager.fireConnectionEvent()
                if (!ConnectionManager.isConnectedToInternet()) {
                    SnackBarManager.show(R.color.snackbar_warning, StartupHelper.noInternetMessage())
                    return
                }

                val fragment = target as JoinTheLotteryDialogFragment
                // A null binding ends the click before the button or fields are touched.
                val binding: FormEditBindingBase = fragment.binding ?: return

                // Dimmed and disabled first, so further taps cannot start a second submission
                // while this one is checked or sent.
                binding.submitButton.apply {
                    alpha = 0.3f
                    isEnabled = false
                }

                // passwordInput carries the full name and needs at least 5 characters: "Ann B"
                // passes and "Ann" (3) fails; null text counts as 0.
                val hasValidFullName = (binding.passwordInput.text?.length ?: 0) >= 5
                var isValid: Boolean
                if (!hasValidFullName) {
                    with(binding.errorText) {
                        visibility = View.VISIBLE
                        text = fragment.getString(R.string.full_name_missing_error)
                    }
                    isValid = false
                } else {
                    binding.errorText.visibility = View.GONE
                    isValid = true
                }

                // emailInput carries the address and needs at least 10 characters. Both checks
                // always run, so both errors can show together, and either failure leaves isValid
                // false.
                val hasValidAddress = (binding.emailInput.text?.length ?: 0) >= 10
                if (!hasValidAddress) {
                    with(binding.titleText) {
                        visibility = View.VISIBLE
                        text = fragment.getString(R.string.address_missing_error)
                    }
                    isValid = false
                } else {
                    binding.titleText.visibility = View.GONE
                }

                if (!isValid) {
                    binding.submitButton.apply {
                        alpha = 1f
                        isEnabled = true
                        setBackgroundColor(ContextCompat.getColor(Emag.ContextHolder.context(), R.color.button_primary))
                    }
                } else {
                    val viewModel = fragment.viewModelLazy.value
                    val fullName = binding.passwordInput.text.toString()
                    val address = binding.emailInput.text.toString()
                    // Kind 0 of the callback reads the request result as a Boolean, with binding
                    // and fragment as its two targets.
                    val completion = JoinLotteryResultCallback(0, binding, fragment)

                    // The request carries the stored account's mobile and runs on the IO
                    // dispatcher; the result goes to the callback.
                    viewModel.joinLottery(fullName, address) { completion(it) }
                }
            }
            1 -> (target as ReaderFragment).toggleControls()
            else -> {
                val dialog = target as ShareLinkDialog
                dialog.onAction?.invoke(ShareAction.CopyLink)
                // Reports CopyLink first, then animates the link text and the copy icon; only the
                // link-text animation receives this ShareDialogTask.
                val dismissTask = ShareDialogTask(dialog, 0)
                val linkText = dialog.binding.linkText
                ShareLinkDialog.playAnimation(dialog, linkText, LinkTextAnimation(linkText, dialog, dismissTask))
                val copyIcon = dialog.binding.copyIcon
                ShareLinkDialog.playAnimation(dialog, copyIcon, CopyIconAnimation(copyIcon, dialog))
            }
        }
    }
}
