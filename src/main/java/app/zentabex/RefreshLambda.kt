package app.zentabex

/**
 * Wraps closeDialog(null, false) as a function value for callbacks.
 */
class RefreshLambda(private val owner: ZentaBexDialog) : (() -> Unit) {
    override fun invoke() { owner.closeDialog(null, false) }
}
