package app.zentabex

/**
 * Wraps tryDismiss(null, false) as a function value for callbacks.
 */
class RefreshLambda(private val owner: ZentaBexDialog) : (() -> Unit) {
    override fun invoke() { owner.tryDismiss(null, false) }
}
