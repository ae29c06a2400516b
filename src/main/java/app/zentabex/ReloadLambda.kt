package app.zentabex

/**
 * Makes the same call as RefreshLambda: closeDialog(null, false) on the host.
 */
class ReloadLambda internal constructor(
    private val host: ZentaBexDialog
) : () -> Unit {
    override fun invoke() {
        host.closeDialog(null, false)
    }
}
