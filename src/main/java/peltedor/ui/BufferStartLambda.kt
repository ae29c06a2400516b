package peltedor.ui

// BufferStartLambda: notifies the host that buffering started
class BufferStartLambda(private val owner: StoryLayerContainerView) : Function0<Unit> {
    override fun invoke() {
        // Without a host listener, the buffering start is silently ignored.
        owner.onBufferStart?.invoke()
    }
}
