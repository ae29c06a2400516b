package com.zenmefen.edergi.managers

import android.content.Context
import android.net.ConnectivityManager
import app.transport.AppContextHolder
import com.zenmefen.edergi.libs.events.GlobalEventApplication

/**
 * Knows whether the device is online. fireConnectionEvent reads the current state and sends it to
 * the "isConnectedToInternet" listeners, which store it back here; callers then read it.
 */
object ConnectionManager {

    private var connected = true

    var isConnectedToInternet: Boolean
        @JvmName("connectedState") get() = connected
        @JvmName("connectedState") set(value) {
            connected = value
        }

    var connectedToInternet: Boolean
        @JvmName("connectedValue") get() = connected
        @JvmName("connectedValue") set(value) {
            connected = value
        }

    fun isConnectedToInternet(): Boolean = connected

    fun setConnectedToInternet(isConnectedToInternet: Boolean) {
        connected = isConnectedToInternet
    }

    fun fireConnectionEvent() {
        val context = AppContextHolder.appContext ?: return
        connected = connectivity(context)?.activeNetworkInfo?.isConnected == true
        (context.applicationContext as? GlobalEventApplication)
            ?.fireEvent("isConnectedToInternet", connected, connected, 0)
    }

    /** True while the active connection is Wi-Fi. */
    fun wifiEnabled(): Boolean {
        val info = AppContextHolder.appContext?.let { connectivity(it) }?.activeNetworkInfo
        return info?.isConnected == true && info.type == ConnectivityManager.TYPE_WIFI
    }

    private fun connectivity(context: Context) =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
}
