package peltedor.ui

// ResetLayerLambda: resets a specific screen layer
class ResetLayerLambda(private val owner: StoryComponentHost, private val session: ScreenLayer) : Function0<Unit> {
    override fun invoke() {
        // Always resets the ScreenLayer captured at construction.
        owner.resetLayer(session)
    }
}
