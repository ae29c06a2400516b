package app.home.listeners

import com.zenmefen.edergi.managers.ContentAuthorizationManager
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment
import android.os.strictmode.Violation
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView

/**
 * Runs the action picked by kind. The target must match the type that kind's branch casts to, or
 * run throws ClassCastException.
 */
class DispatchRunnable(
    private val target: Any,
    private val kind: Int
) : Runnable {

    // The name is accepted but not used; the violation is rethrown on run.
    constructor(name: String, violation: Violation) : this(violation, 3)

    override fun run() {
        when (kind) {
            0 -> {
                val b = target as IssuesFragment
                // With no issue, nothing is authorized and no callback is registered.
                val issue = b.issue ?: return
                ContentAuthorizationManager.canRead(issue, AuthorizationResultCallback(0, b, issue))
            }
            1 -> {
                val b = target as com.google.android.material.textfield.TextInputLayout
                // Inferred mapping: the clear-text icon's show animation, as the layout's public call.
                b.setEndIconVisible(true)
            }
            2 -> {
                val b = target as SphericalGLSurfaceView
                val surface = b.videoSurface
                // Inferred mapping: listeners/texture are private; pause the view, then release.
                if (surface != null) {
                    b.onPause()
                }
                surface?.release()
            }
            else -> {
                val b = target as Violation
                throw b
            }
        }
    }
}
