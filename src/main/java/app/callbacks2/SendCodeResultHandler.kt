package app.callbacks2

import android.graphics.Color
import android.os.CountDownTimer
import app.startup2.StartupHelper
import app.ui.binding.CodeEntryBindingBase
import com.zenmefen.edergi.R
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment

/**
 * A resent code's answer: when it was sent, the resend button is disabled again and the countdown
 * starts over; otherwise the error snackbar is shown and the button stays usable.
 */
class SendCodeResultHandler(
    val timer: CountDownTimer,
    val fragment: VerifySmsCodeFragment,
    val binding: CodeEntryBindingBase,
) : (Boolean) -> Unit {

    override fun invoke(sent: Boolean) {
        if (sent) {
            binding.resendButton.isEnabled = false
            binding.resendButton.alpha = 0.7f
            binding.resendButton.setTextColor(Color.parseColor(StartupHelper.hre()))
            timer.cancel()
            timer.start()
        } else {
            SnackBarManager.show(R.color.validation_error, StartupHelper.ghq())
        }
    }
}
