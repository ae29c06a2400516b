package analytics.model

import org.json.JSONObject

/** The network an event was sent over: network type, connection type and carrier name. */
data class ClientInfo(
    val networkProfile: String? = null,
    val connectionInfo: String? = null,
    val carrierProfile: String? = null,
) {
    fun toJson(): JSONObject = JSONObject()
        .putOpt("network", networkProfile)
        .putOpt("connection", connectionInfo)
        .putOpt("carrier", carrierProfile)
}
