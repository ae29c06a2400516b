/*
 * Suspend callback run in a coroutine scope. It polls the activity's playPending flag every 500 ms
 * and, once the flag is true, fires an event carrying the URI through EventBusApplication with the
 * application context.
 */
package app.ui.callback2

import android.net.Uri
import app.events.EventBusApplication
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.activity.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits until the activity is ready, then dispatches the URI
internal class PendingUriShower(

    val activity: HomeActivity,
    val uri: Uri

) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is checked before the first delay, so if it is already true the event fires at
        // once. The loop has no limit of its own and ends only when the flag turns true or the
        // coroutine is cancelled at delay.
        while (!this.activity.playPending) {
            delay(500L)
        }

        EventBusApplication.fireEvent2(
            Emag.Companion.getAppContext(),
            app.startup2.StartupHelper.sm(),
            this.uri,
            0
        )
    }
}
