package app.layers

class SessionTimeForwarder(private val storyGroupView2: ReelsLayerContainerView) : (Long) -> Unit {
    override fun invoke(timeSpent: Long) {
        // The value passes unchanged; it is dropped when no listener is set.
        storyGroupView2.onSessionTimeUpdated?.invoke(timeSpent)
    }
}
