package app.layers

class BufferEndForwarder(private val storyGroupView2: ReelsLayerContainerView) : () -> Unit {
    override fun invoke() {
        // With no onBufferEnd listener attached, the event is dropped.
        storyGroupView2.onBufferEnd?.invoke()
    }
}
