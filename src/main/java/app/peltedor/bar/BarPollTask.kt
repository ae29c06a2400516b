package app.peltedor.bar

/** Refreshes [BarPollingHost.isVisible] while a poll task is set, then re-arms itself every two seconds. */
internal class BarPollTask(private val owner: BarPollingHost) : Runnable {
    override fun run() {
        owner.pollTask?.let {
            // A missing provider or a null result both count as not visible.
            owner.isVisible = owner.isVisibleProvider?.invoke() ?: false
            if (owner.isVisible) owner.listRefresher?.invoke()
        }
        owner.handler.postDelayed(this@BarPollTask, 2000L)
    }
}
