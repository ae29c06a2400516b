/*
 * Acts on the reply to SMS code verification. A successful sign-up reply starts a bundle check
 * answered by CheckBundleResultHandler. A successful reply of any other login type shows a
 * progress dialog and starts a fast login answered by MultiStepCallback with kind 0, which
 * dismisses that dialog. A failed reply restores the code entry screen so the user can try again.
 */
package app.callbacks2

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.callbacks.VerifyResultCallback
import app.startup2.StartupHelper
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.FastLoginType
import com.zenmefen.edergi.data.model.request.auth.CheckBundleRequest
import com.zenmefen.edergi.data.model.request.auth.FastLoginRequest
import com.zenmefen.edergi.data.model.response.auth.VerifyResponseDTO
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment

class VerifyResultHandler(val fragment: VerifySmsCodeFragment) :
    (VerifyResponseDTO) -> Unit {

    override fun invoke(verifyResponse: VerifyResponseDTO) {
        if (verifyResponse.result) {
            when (verifyResponse.fastLoginOperationType) {
                // Sign-up does not log in here; the bundle check decides what follows. It takes
                // the mobile number and entered code as input, each empty when missing.
                FastLoginType.Signup -> {
                    val viewModel = fragment.viewModel
                    val mobile = fragment.mobile ?: ""
                    val code = fragment.binding?.smsView?.enteredCode ?: ""
                    val completion = CheckBundleResultHandler(fragment)
                    val request = CheckBundleRequest(mobile, code)
                    val responseHandler = VerifyResultCallback(completion, 0)
                    val repository = viewModel.authRepository
                    // The repository runs the bundle check on the IO dispatcher.
                    repository.checkBundle(request, responseHandler)
                }
                else -> {
                    val alertDialog = AlertDialog.Builder(
                        fragment.requireContext(),
                        R.style.AlertDialog
                    ).create()
                    val view = fragment.layoutInflater.inflate(
                        R.layout.dialog_progress, null
                    )
                    alertDialog.setView(view)
                    // Touches outside do not close the dialog; it stays open until
                    // MultiStepCallback dismisses it on success or failure.
                    alertDialog.setCanceledOnTouchOutside(false)
                    alertDialog.show()

                    fragment.hideProgress()

                    val viewModel = fragment.viewModel
                    val mobile = fragment.mobile ?: ""
                    val code = fragment.binding?.smsView?.enteredCode ?: ""
                    val completion = MultiStepCallback(0, fragment, alertDialog)
                    val request = FastLoginRequest(mobile, code)
                    val responseHandler = VerifyResultCallback(completion, 0)
                    val repository = viewModel.authRepository
                    // The repository runs the fast login on the IO dispatcher.
                    repository.fastLogin(request, responseHandler)
                }
            }
        }

        // Checked separately from the branch above; the two conditions cannot both hold, so
        // exactly one path runs.
        if (!verifyResponse.result) {
            fragment.hideProgress()

            SnackBarManager.show(
                R.color.snackbar_failure,
                StartupHelper.ghq()
            )

            val binding = fragment.binding
            // Undoes the busy state: the animation is hidden, the faded layouts return to full
            // opacity, and the buttons and code input are enabled again.
            binding?.animationView?.visibility = View.GONE
            binding?.codeLayout?.alpha = 1f
            binding?.rootLayout?.alpha = 1f
            binding?.closeButton?.isEnabled = true
            binding?.confirmButton?.isEnabled = true
            binding?.smsView?.isEnabled = true
            fragment.codeSent = false
        }
    }
}
