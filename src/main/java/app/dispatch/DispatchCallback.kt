/*
 * Serves as a message-listener callback, a session callback and an SMS confirmation listener, and
 * reads target differently in each. invoke picks the event method by kind. f ignores kind and its
 * index argument and hands target to n as a command collection. a reacts only to a finished code.
 */
package app.dispatch

import androidx.media3.session.F1_2
import androidx.media3.session.j3_2
import androidx.media3.session.r1_2
import app.analytics.Messages
import app.analytics.PlaybackEvent
import app.analytics.StateEvent
import app.util.Listeners
import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment
import com.bellato.smsconfirmationview.SmsConfirmationView

class DispatchCallback(
    val target: Any,
    val kind: Int,
) : Listeners.ValueCallback<Messages.MessageListener>, SmsConfirmationView.a_2, j3_2.e_2 {
    override fun invoke(listener: Messages.MessageListener) {
        when (kind) {
            0 -> listener.onPlaybackEvent(target as PlaybackEvent)
            else -> listener.onStateEvent(target as StateEvent)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun f(
        session: F1_2,
        controller: r1_2.d_2,
        index: Int,
    ): Any? {
        return session.n(controller, target as com.google.common.collect.v<androidx.media3.session.SessionCommand>)
    }

    override fun a(code: String, isComplete: Boolean) {
        // Incomplete input is ignored; the flag is set before submitCode is called.
        if (isComplete) {
            val fragment = target as VerifySmsCodeFragment
            fragment.codeSent = true
            fragment.submitCode()
        }
    }
}
