/*
 * As a result callback, it copies a code found in received text into the confirmation view. As a
 * value callback, it gives a MessageListener a field of the view object through
 * onSeekLimitChanged. Each method casts the one stored object to the type it needs.
 */
package androidx.media3.session

import app.common.ListenerRegistry.ValueCallback
import app.format.RegexUtils
import app.media.PlayerEvents.MessageListener
import app.results.ResultCallback
import com.bellato.smsconfirmationview.SmsConfirmationView
import com.bellato.smsconfirmationview.j_2

class SmsCodeHandler(
    val view: Any,
) : ValueCallback<Any?>, ResultCallback<Any?> {

    override fun onResult(o: Any?) {
        val code = o as String?
        val confirmationView = view as SmsConfirmationView
        if (code != null) {
            var nonBlankCode: String? = code
            // Null or blank text leaves the view as it was.
            if (code.isBlank()) {
                nonBlankCode = null
            }
            if (nonBlankCode != null) {
                // Pick the first run of exactly as many digits as the view expects.
                val codeLength = j_2.a(confirmationView)
                val matchResult =
                    Regex(RegexUtils.surround(codeLength, "\\d{", "}")).find(nonBlankCode)
                // When nothing matches, an empty string is passed to setEnteredCode.
                val enteredCode = matchResult?.value
                confirmationView.setEnteredCode(enteredCode ?: "")
            }
        }
    }

    override fun invoke(o: Any?) {
        val listener = o as MessageListener
        listener.onSeekLimitChanged((view as m3_2).C)
    }
}
