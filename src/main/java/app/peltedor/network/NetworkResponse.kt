/*
 * Holds what PeltedorNetworkRequest takes from an HTTP reply: the body text (null for 304), the
 * headers, the status and the Cache-Control max-age in milliseconds.
 */
package app.peltedor.network

internal data class NetworkResponse(
    val response: String?,
    val header: Map<String, String>?,
    val status: Int,
    val cacheControlMaxAge: Long?
) {
    override fun toString(): String {
        return "HTTPResponse(response=$response, header=$header, status=$status, cacheControlMaxAge=$cacheControlMaxAge)"
    }
}
