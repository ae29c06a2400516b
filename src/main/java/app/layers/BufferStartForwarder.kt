package app.layers

class BufferStartForwarder(private val storyGroupView2: StoryGroupView2) : () -> Unit {
    override fun invoke() {
        // With no onBufferStart listener attached, the event is dropped.
        storyGroupView2.onBufferStart?.invoke()
    }
}
