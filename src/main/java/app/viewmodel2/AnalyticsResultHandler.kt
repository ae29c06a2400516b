package app.viewmodel2

/**
 * The result callback of a posted analytics request. It does nothing, as the view model's own
 * submit does: the caller is never told whether the submission failed.
 */
class AnalyticsResultHandler(private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {}
}
