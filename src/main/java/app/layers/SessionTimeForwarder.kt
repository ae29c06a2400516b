/*
 * Passes the time-spent value unchanged to onSessionTimeUpdated, if that callback is set.
 */
package app.layers

class SessionTimeForwarder(private val containerView: ReelsLayerContainerView) : (Long) -> Unit {
    override fun invoke(timeSpent: Long) {
        containerView.onSessionTimeUpdated?.invoke(timeSpent)
    }
}
