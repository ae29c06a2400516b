package androidx.media3.session

import app.crypto.ErrorReporter
import app.startup2.StartupHelper
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.google.android.gms.ads.identifier.AdvertisingIdClient

// kind = 0: reconnects the legacy controller when it has no value yet.
// Any other kind: fetches and logs the advertising ID for HomeActivity.
class AdvertisingIdLogger(
    val target: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val controller = target as MediaControllerImplLegacy
                // Reconnects only while the controller is not connected, so a run after it
                // connected does nothing.
                if (!controller.isConnected) {
                    controller.connect()
                }
            }
            else -> {
                val frame = target as HomeActivity
                try {
                    // getAdvertisingIdInfo blocks and throws on the main thread; any failure lands
                    // in the catch and is logged with first argument 1.
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(frame)
                    val adId = adInfo.id
                    val isLimitAdTrackingEnabled = adInfo.isLimitAdTrackingEnabled
                    // The ID and the tracking flag are logged as two separate entries, both with
                    // first argument 0.
                    ErrorReporter.logError(0, StartupHelper.jiv(), "Advertising ID: $adId")
                    ErrorReporter.logError(
                        0,
                        StartupHelper.jiv(),
                        "Limited Tracking Enabled: $isLimitAdTrackingEnabled",
                    )
                } catch (exception: Exception) {
                    ErrorReporter.logErrorWithMessage(
                        1,
                        exception,
                        StartupHelper.xri(),
                    )
                }
            }
        }
    }
}
