package notification

import analytics.core.EventSink
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import monitoringconfig.AnalyticsConfig
import java.util.concurrent.Executors

/** Tells the sink when a network comes up, so events left by a failed upload are sent. */
class Notifier(app: Application, val sink: EventSink, val config: AnalyticsConfig) : ConnectivityManager.NetworkCallback() {
    private val executor = Executors.newSingleThreadExecutor()

    init {
        (app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.registerDefaultNetworkCallback(this)
    }

    override fun onAvailable(network: Network) {
        executor.execute { sink.flush() }
    }
}
