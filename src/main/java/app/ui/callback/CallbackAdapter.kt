package app.ui.callback

import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment
import com.bellato.smsconfirmationview.SmsConfirmationView

// The SMS code page's code entry (kind 1): a complete code is submitted. The media player's
// listener events it was merged with belong to the player library.
internal class CallbackAdapter(private val target: Any, private val kind: Int) :
    SmsConfirmationView.OnChangeListener {

    /**
     * Only when isComplete is true is the code marked sent and submitted; otherwise nothing happens.
     */
    override fun onCodeChange(code: String, isComplete: Boolean) {
        if (isComplete) {
            val fragment = target as VerifySmsCodeFragment
            fragment.codeSent = true
            fragment.submitCode()
        }
    }
}
