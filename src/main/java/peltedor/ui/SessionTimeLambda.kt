package peltedor.ui

// SessionTimeLambda: forwards session time to the host
class SessionTimeLambda(private val owner: StoryLayerContainerView) : Function1<Long?, Unit> {
    override fun invoke(time: Long?) {
        // The time passes on unchanged; with no listener it is dropped.
        owner.onSessionTimeUpdated?.invoke(time)
    }
}
