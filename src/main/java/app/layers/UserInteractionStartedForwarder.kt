package app.layers

class UserInteractionStartedForwarder(private val storyGroupView2: ReelsLayerContainerView) : () -> Unit {
    override fun invoke() {
        // With no onUserInteractionStarted listener attached, the event is dropped.
        storyGroupView2.onUserInteractionStarted?.invoke()
    }
}
