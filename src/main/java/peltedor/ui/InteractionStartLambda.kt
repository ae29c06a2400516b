package peltedor.ui

// InteractionStartLambda: notifies the host that user interaction started
class InteractionStartLambda(private val owner: StoryComponentHost) : Function0<Unit> {
    override fun invoke() {
        // Does nothing when the host has no listener set.
        owner.onUserInteractionStarted?.invoke()
    }
}
