package androidx.media3.session

import androidx.media3.session.legacy.MediaBrowserCompat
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
                val componentName = controller.c.a.b()
                val connectionCallback = controller.a_2()
                val connectionHints = controller.b.c.I()
                val context = controller.a
                val browser = MediaBrowserCompat(
                    context,
                    componentName,
                    connectionCallback,
                    connectionHints,
                )
                // The browser is stored on the controller before connect() is called.
                controller.j = browser
                browser.a.b.connect()
            }
            else -> {
                val activity = target as HomeActivity
                // Handles whatever intent the activity holds when this runs.
                activity.handleIntent(activity.intent)
            }
        }
    }
}
