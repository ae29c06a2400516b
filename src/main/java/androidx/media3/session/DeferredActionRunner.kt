/*
 * Runs one of three deferred actions chosen by kind, casting first and second to the types that
 * action needs. Kind 0 passes a value taken from second on to first, and 1 hands a coordinator and
 * a download to the main-listener helper. Any other kind reports the billing client info with the
 * context's package name. A kind paired with the wrong arguments fails at the cast.
 */
package androidx.media3.session

import android.content.Context
import app.billing.BillingSupport.BillingClientInfo
import app.billing.BillingVersionReporter
import app.safety.ErrorLogger
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.fetch.ListenerCoordinator
import com.tonyodev.fetch2.fetch.`ListenerCoordinator$mainListener$1`

class DeferredActionRunner(
    val kind: Int,
    val first: Any,
    val second: Any,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val controller = first as e2_2
                val deferredState = (second as q3_2).p0()
                controller.k.b(deferredState)
            }
            1 -> `ListenerCoordinator$mainListener$1`.z(first as ListenerCoordinator, second as Download)
            else -> {
                val clientInfo = first as BillingClientInfo
                val context = second as Context
                // The report is skipped while the logger has BillingVersionReporter disabled; any
                // Throwable from it is logged against that class instead of leaving run.
                if (!ErrorLogger.isDisabled(BillingVersionReporter::class.java)) {
                    try {
                        val packageName = context.packageName
                        BillingVersionReporter.report(clientInfo, packageName)
                    } catch (exception: Throwable) {
                        ErrorLogger.logException(BillingVersionReporter::class.java, exception)
                    }
                }
            }
        }
    }
}
