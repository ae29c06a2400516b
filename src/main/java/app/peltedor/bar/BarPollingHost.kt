package app.peltedor.bar

import android.os.Handler
import android.os.Looper

internal class BarPollingHost {

    internal var pollTask: Runnable? = null

    var isVisible: Boolean = false

    var isVisibleProvider: (() -> Boolean?)? = null

    /**
     * Runs on each poll while the bar is visible, to send the impressions of the covers on screen.
     */
    var listRefresher: (() -> Unit)? = null

    /**
     * Bound to the main looper, so every poll runs on the UI thread.
     */
    internal val handler by lazy { Handler(Looper.getMainLooper()) }

    internal val barPollTask by lazy { BarPollTask(this) }
}
