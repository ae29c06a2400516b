package app.zentabex

/**
 * Makes the same call as RefreshLambda: tryDismiss(null, false) on the host.
 */
class ReloadLambda internal constructor(
    private val host: ZentaBexDialog
) : () -> Unit {
    override fun invoke() {
        host.tryDismiss(null, false)
    }
}
