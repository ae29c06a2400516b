package app.lottery.ui

import android.view.View
import app.favorites.ListConsumer
import app.startup2.StartupHelper
import app.sync.JoinLotteryCoroutine
import app.ui.binding.SearchFormBinding2
import barcode.datamatrix.JoinLotteryViewModel
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.request.account.JoinLotteryRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.fragment.lottery.JoinTheLotteryDialogFragment
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment
import compat.ColorCompat
import coroutines.CoroutineLauncher
import coroutines.CoroutineScopes
import coroutines.DispatcherRegistry
import scheduling.IoDispatcher
import share.CopyIconAnimation
import share.LinkTextAnimation
import share.ShareAction
import share.ShareDialogTask
import share.ShareLinkDialog

/**
 * Dispatches by kind: 0 submits the lottery form, 1 forwards to the reader, anything else copies a
 * share link. The type of target must match kind or the cast throws.
 */
class DialogActionClickListener(
    val target: Any?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                ConnectionManager.fireConnectionEvent()
                // When offline this returns before the button is disabled, so it stays usable.
                if (!ConnectionManager.isConnectedToInternet()) {
                    SnackBarManager.show(2131100287, StartupHelper.noInternetMessage())
                    return
                }

                val fragment = target as JoinTheLotteryDialogFragment
                val binding: SearchFormBinding2 = fragment.binding ?: return

                // Dims and disables the button during validation and submission so it cannot be
                // pressed again meanwhile.
                binding.submitButton.apply {
                    alpha = 0.3f
                    isEnabled = false
                }

                // The full name needs at least 5 characters; null text counts as 0.
                val hasValidFullName = (binding.passwordInput.text?.length ?: 0) >= 5
                // Both fields are checked even if the first fails, so both errors can show
                // together.
                var isValid: Boolean
                if (!hasValidFullName) {
                    with(binding.errorText) {
                        visibility = View.VISIBLE
                        text = fragment.getString(2132083260)
                    }
                    isValid = false
                } else {
                    binding.errorText.visibility = View.GONE
                    isValid = true
                }

                // The address needs at least 10 characters.
                val hasValidAddress = (binding.emailInput.text?.length ?: 0) >= 10
                if (!hasValidAddress) {
                    with(binding.titleText) {
                        visibility = View.VISIBLE
                        text = fragment.getString(2132082715)
                    }
                    isValid = false
                } else {
                    binding.titleText.visibility = View.GONE
                }

                // Re-enables the button so the user can correct the input and retry.
                if (!isValid) {
                    binding.submitButton.apply {
                        alpha = 1f
                        isEnabled = true
                        setBackgroundColor(ColorCompat.getColor(Emag.ContextHolder.context(), 2131099677))
                    }
                } else {
                    val viewModel = fragment.joinLotteryViewModel.value as JoinLotteryViewModel
                    val fullName = binding.passwordInput.text.toString()
                    val address = binding.emailInput.text.toString()
                    // Restores the button, then navigates away or reports the failure.
                    val completion = JoinLotteryResultCallback(0, binding, fragment)

                    val account = viewModel.userRepository.accountStore.account
                    // Mobile is null when no account is stored.
                    val mobile = account?.mobile
                    val request = JoinLotteryRequest(fullName, mobile, address)
                    val callback = ListConsumer(completion, 1)
                    val repository = viewModel.lotteryRepository
                    val scope = CoroutineScopes.global
                    val scheduler = DispatcherRegistry.scheduler
                    // The request runs on the IO dispatcher, and the result goes to the callback.
                    CoroutineLauncher.launchJob(
                        scope,
                        IoDispatcher.dispatcher,
                        null,
                        JoinLotteryCoroutine(repository, request, callback, null),
                        2
                    )
                }
            }
            1 -> (target as ReaderFragment).handleClick()
            else -> {
                val dialog = target as ShareLinkDialog
                // Reports the copy action before the animations start; the listener is optional.
                dialog.onAction?.invoke(ShareAction.CopyLink)
                val dismissTask = ShareDialogTask(dialog, 0)
                val linkText = dialog.binding.linkText
                ShareLinkDialog.playAnimation(dialog, linkText, LinkTextAnimation(linkText, dialog, dismissTask))
                val copyIcon = dialog.binding.copyIcon
                ShareLinkDialog.playAnimation(dialog, copyIcon, CopyIconAnimation(copyIcon, dialog))
            }
        }
    }
}
