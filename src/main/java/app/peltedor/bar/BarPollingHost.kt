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

    /**
     * The vertical feed's names: the bar list it polls, polling while attached and focused, and
     * an immediate check.
     */
    var recyclerView: android.view.View? = null

    fun onAttached() {
        pollTask = barPollTask
        handler.removeCallbacks(barPollTask)
        handler.post(barPollTask)
    }

    fun onDetached() {
        pollTask = null
        handler.removeCallbacks(barPollTask)
    }

    fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        if (hasWindowFocus) onAttached() else onDetached()
    }

    fun checkVisibility(): Boolean {
        isVisible = isVisibleProvider?.invoke() ?: false
        return isVisible
    }
}
