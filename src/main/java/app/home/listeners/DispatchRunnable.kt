package app.home.listeners

import com.zenmefen.edergi.managers.ContentAuthorizationManager
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment
import android.os.strictmode.Violation as PolicyViolation
import video.VideoRenderer

/**
 * Runs the action picked by kind. The target must match the type that kind's branch casts to, or
 * run throws ClassCastException.
 */
class DispatchRunnable(
    private val target: Any,
    private val kind: Int
) : Runnable {

    // The name is accepted but not used; the violation is rethrown on run.
    constructor(name: String, violation: PolicyViolation) : this(violation, 3)

    override fun run() {
        when (kind) {
            0 -> {
                val b = target as IssuesFragment
                // With no issue, nothing is authorized and no callback is registered.
                val issue = b.issue ?: return
                ContentAuthorizationManager.canRead(issue, AuthorizationResultCallback(0, b, issue))
            }
            1 -> {
                val b = target as com.google.android.material.textfield.g_2
                b.u(true)
            }
            2 -> {
                val b = target as VideoRenderer
                val surface = b.surface
                // Listeners are told of destruction only while a surface exists, and before it is
                // released.
                if (surface != null) {
                    for (listener in b.surfaceListeners) {
                        listener.onSurfaceDestroyed()
                    }
                }
                val surfaceTexture = b.surfaceTexture
                surfaceTexture?.release()
                surface?.release()
                // Nulling both fields makes a second run release nothing.
                b.surfaceTexture = null
                b.surface = null
            }
            else -> {
                val b = target as PolicyViolation
                throw b
            }
        }
    }
}
