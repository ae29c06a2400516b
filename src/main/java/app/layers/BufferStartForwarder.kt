package app.layers

class BufferStartForwarder(private val storyGroupView2: ReelsLayerContainerView) : () -> Unit {
    override fun invoke() {
        // With no onBufferStart listener attached, the event is dropped.
        storyGroupView2.onBufferStart?.invoke()
    }
}
