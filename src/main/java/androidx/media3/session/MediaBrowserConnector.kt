package androidx.media3.session

import com.zenmefen.edergi.ui.activity.HomeActivity

// kind = 0: connects the legacy controller's MediaBrowserCompat.
// Any other kind: hands the current intent of HomeActivity to its handler.
class MediaBrowserConnector(
    val target: Any,
    val kind: Int,
) : Runnable {

    /**
     * target must be a MediaControllerImplLegacy when kind is 0 and a HomeActivity otherwise, or
     * the cast throws ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val controller = target as MediaControllerImplLegacy
                // The controller builds its MediaBrowserCompat for the session's component and
                // connects it.
                controller.connect()
            }
            else -> {
                val activity = target as HomeActivity
                // Handles whatever intent the activity holds when this runs.
                activity.handleIntent(activity.intent)
            }
        }
    }
}
