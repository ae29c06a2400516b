package app.ui.callback

import androidx.media3.session.y0_2
import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment
import com.bellato.smsconfirmationview.SmsConfirmationView
import mediaplayer.PlayerState
import playerapi.PlayerEvents
import playerstate.PlaybackStatus

// Shared listener; [kind] 2 forwards a media session value, any other kind a playback status.
internal class CallbackAdapter(private val target: Any, private val kind: Int) :
    SmsConfirmationView.a_2, mediautil.Listeners.Event<Any?>, playerutil.Listeners.Event<Any?> {

    /**
     * Only when z is true is the code marked sent and submitted; otherwise nothing happens.
     */
    override fun a(str: String, z: Boolean) {
        if (z) {
            val fragment = target as VerifySmsCodeFragment
            fragment.codeSent = true
            fragment.submitCode()
        }
    }

    /**
     * The kind fixes the types of both target and obj. A mismatched pair throws ClassCastException
     * at the cast.
     */
    override fun invoke(obj: Any?) {
        when (kind) {
            2 -> (obj as PlayerState.Listener).onChanged((target as y0_2).w)
            else -> {
                val listener = obj as PlayerEvents.Listener
                val status = target as PlaybackStatus
                val active = status.active
                listener.onStatusChanged(status.status, active)
            }
        }
    }
}
