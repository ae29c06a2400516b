/*
 * Runs one of two deferred actions chosen by kind: 0 closes a subscription dialog and shows an
 * alert on the account screen, and any other kind closes whatever Closeable the two object
 * references hold, each inside runCatching, so one that fails or holds something else does not
 * stop the other.
 */
package app.profile.listeners

import androidx.appcompat.app.AlertDialog
import app.base.SubscriptionDialogFragment
import app.startup2.StartupHelper
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment
import kotlin.jvm.internal.Ref
import okhttp3.internal.ws.RealWebSocket

class ProfileActionFunction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        // Both branches evaluate to Unit, so callers get no meaningful return value.
        return when (kind) {
            0 -> {
                (first as SubscriptionDialogFragment).dismiss()
                val fragment = second as AccountFragment
                val title = StartupHelper.ubp()
                val message = StartupHelper.gwm()
                // The alert's texts come from the startup helper, and its positive button only
                // dismisses it.
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle(title)
                    .setMessage(message).setPositiveButton(StartupHelper.yri(), DismissDialogListener())
                    .create().show()
            }
            // Mapping inferred: the web socket closes the held streams quietly, as public Closeable.close.
            else -> listOf(first as Ref.ObjectRef<*>, second as Ref.ObjectRef<*>).forEach { runCatching { (it.element as? java.io.Closeable)?.close() } }
        }
    }
}
