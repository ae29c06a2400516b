/*
 * Runs the two-minute resend countdown on the code entry screen, ticking once per second and
 * writing the remaining seconds into the timer text.
 */
package app.callbacks2

import android.graphics.Color
import android.os.CountDownTimer
import app.ui.callback.CallbackAdapter
import app.startup2.StartupHelper
import app.ui.binding.CodeEntryBindingBase
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment

class ResendCountdownTimer(
    val binding: CodeEntryBindingBase,
    val fragment: VerifySmsCodeFragment,
) : CountDownTimer(120000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        binding.hintView.text = fragment.getString(R.string.resend_code_hint)
        // Integer division truncates, so 119500 ms left shows as 119.
        val seconds = millisUntilFinished / 1000
        binding.timerView.text = fragment.getString(R.string.resend_code_timer, seconds)
        if (seconds.toInt() == 0) {
            binding.resendButton.isEnabled = true
            binding.resendButton.alpha = 1f
            binding.resendButton.setTextColor(Color.parseColor(StartupHelper.lxt()))
        }

        // The change listener is set again on every tick, replacing the previous one.
        binding.smsView.setOnChangeListener(CallbackAdapter(fragment, 1))
    }

    /**
     * Only the texts are cleared here; the resend button keeps whatever state onTick gave it.
     */
    override fun onFinish() {
        binding.timerView.text = ""
        binding.hintView.text = ""
    }
}
