package analytics.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

/** Reads the device's network state and runtime for the events. */
object DeviceInfo {

    /** Type of the active network: "wifi", "ethernet", the cellular generation, or null offline. */
    fun networkProfile(context: Context, connectivityManager: ConnectivityManager, telephonyManager: TelephonyManager): String? {
        val connection = connectionProfile(context, connectivityManager)
        if (connection != "cellular") {
            return connection
        }
        // The cellular type needs READ_PHONE_STATE; without it only "cellular" is known.
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return connection
        }
        return when (telephonyManager.dataNetworkType) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_GSM -> "2g"
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> "4g"
            TelephonyManager.NETWORK_TYPE_NR -> "5g"
            TelephonyManager.NETWORK_TYPE_UNKNOWN -> connection
            else -> "3g"
        }
    }

    /** Transport of the active network: "wifi", "cellular", "ethernet", or null offline. */
    fun connectionProfile(context: Context, connectivityManager: ConnectivityManager): String? {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return null
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> null
        }
    }

    /** Name of the mobile network operator, or null when there is none. */
    fun carrierProfile(context: Context, connectivityManager: ConnectivityManager, telephonyManager: TelephonyManager): String? =
        telephonyManager.networkOperatorName?.takeIf { it.isNotBlank() }

    fun runtime(): Runtime = Runtime.getRuntime()
}
