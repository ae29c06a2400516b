/*
 * As a Runnable, one check made through the payload with the request data and a fixed code decides
 * whether run throws or passes null to the receiver.
 */
package app.peltedor.view

import androidx.media3.session.d1_2
import androidx.media3.session.legacy.MediaBrowserServiceCompat
import androidx.media3.session.r1_2

/**
 * The media session branch that was merged into LoadedCallbackTask (its mode 1).
 */
class SessionResultTask(
    private val payload: d1_2,
    private val requestData: r1_2.d_2,
    private val receiver: MediaBrowserServiceCompat.h_2,
    id: String,
) : Runnable {
    override fun run() {
        if ((payload as d1_2).l.k(requestData as r1_2.d_2, 50004)) {
            // The exception propagates out of run to the caller, so the receiver gets no call on
            // this path.
            throw NullPointerException()
        } else {
            (receiver as MediaBrowserServiceCompat.h_2).f(null)
        }
    }
}
