/*
 * Runs one of two deferred cleanups picked by kind: 0 hides the given FrameLayout (8 is
 * View.GONE), and any other value unbinds the holder's stored connection, nulls it, and calls
 * clear() on c.a.
 */
package app.reels

import android.widget.FrameLayout
import androidx.media3.session.y0_2

class CleanupRunnable(val runnable: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                (runnable as FrameLayout).visibility = 8
            }
            else -> {
                val mediaControllerHolder = runnable as y0_2
                val serviceConnection = mediaControllerHolder.l
                if (serviceConnection != null) {
                    mediaControllerHolder.d.unbindService(serviceConnection)
                    mediaControllerHolder.l = null
                }
                mediaControllerHolder.c.a.clear()
            }
        }
    }
}
