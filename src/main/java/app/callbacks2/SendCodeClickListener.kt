/*
 * Requests a new fast-login SMS code on click. It builds a SendCodeRequest from the fragment's
 * mobile number and hands the reply to SendCodeResultHandler, which receives the same countdown
 * timer and binding.
 */
package app.callbacks2

import android.os.CountDownTimer
import android.view.View
import app.callbacks.VerifyResultCallback
import app.ui.binding.CodeEntryBindingBase
import com.zenmefen.edergi.data.model.enums.CodePurpose
import com.zenmefen.edergi.data.model.request.auth.SendCodeRequest
import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment

class SendCodeClickListener(
    val timer: CountDownTimer,
    val fragment: VerifySmsCodeFragment,
    val binding: CodeEntryBindingBase,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel
        // A missing number is sent as an empty string rather than skipping the request.
        val mobile = fragment.mobile ?: ""
        val completion = SendCodeResultHandler(timer, fragment, binding)
        val request = SendCodeRequest(mobile, CodePurpose.FastLogin)
        val responseHandler = VerifyResultCallback(completion, 0)
        val repository = viewModel.authRepository
        // The repository sends the request on the IO dispatcher.
        repository.sendCode(request, responseHandler)
    }
}
