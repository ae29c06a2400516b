/*
 * Handles a failed font download by logging the error and resuming the stored pending continuation
 * with a null result, so the waiting download finishes with no bytes instead of staying suspended.
 * The companion reads the geo_position_type config string and turns it into an integer scan model.
 */
package app.download

import android.text.TextUtils
import app.coroutines.PendingContinuation
import app.location.AppLog
import app.logging2.PeltedorLog
import app.network.NetworkError
import app.network.NetworkResult
import com.fentavio.peltedor.log.PeltedorLogLevel

class FontDownloadListener : NetworkResult.FailureListener {

    @JvmField
    var continuation: Any? = null

    override fun onError(error: NetworkError) {
        @Suppress("UNUSED_VARIABLE")
        val logLevel: PeltedorLogLevel = PeltedorLog.logLevel
        PeltedorLog.error("cannot download font ${error.localizedMessage}")
        // continuation has to be set to a PendingContinuation before any error arrives, or this
        // cast throws.
        @Suppress("UNCHECKED_CAST")
        (continuation as PendingContinuation<Any?>).resumeWith(Result.success(null))
    }

    companion object {
        @JvmStatic
        fun getScanModel(): Int {
            var scanModel = 0
            val scanModelStr =
                com.huawei.location.lite.common.config.b_2.a_2.a.c("geo_position_type")
            AppLog.info("ScanTask", "getConfig, model is $scanModelStr")
            // An empty or unparsable value keeps the default 0; for example "2" gives 2, while "x"
            // logs the parse failure and gives 0.
            if (!TextUtils.isEmpty(scanModelStr)) {
                try {
                    scanModel = scanModelStr.toInt()
                } catch (e: NumberFormatException) {
                    AppLog.error("ScanTask", "scan model parse fail, NumberFormatException")
                }
            }
            AppLog.info("ScanTask", "final model is $scanModel")
            return scanModel
        }
    }
}
