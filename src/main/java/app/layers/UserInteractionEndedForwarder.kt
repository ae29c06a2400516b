package app.layers

class UserInteractionEndedForwarder(private val storyGroupView2: ReelsLayerContainerView) : () -> Unit {
    override fun invoke() {
        // With no listener attached, the event is dropped.
        storyGroupView2.onUserInteractionEnded?.invoke()
    }
}
