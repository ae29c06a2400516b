/*
 * Adapts an ApiRequest into a Volley POST request. The ApiRequest supplies the JSON body and extra
 * headers, and the raw reply is parsed into a NetworkResponse for the listener. Volley calls
 * parseNetworkResponse first, then passes a success to deliverResponse and an error to the error
 * listener.
 */
package app.peltedor.network

import com.android.volley.Request
import com.android.volley.ParseError
import com.android.volley.NetworkResponse as RawNetworkResponse
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import org.json.JSONException
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.nio.charset.Charset

internal class PeltedorNetworkRequest(
    private val request: ApiRequest,
    url: String,
    private val listener: Response.Listener<NetworkResponse>,
    errorListener: Response.ErrorListener
) : Request<NetworkResponse>(Method.POST, url, errorListener) {

    override fun getBody(): ByteArray {
        // The body is the parameter map as JSON, as the Content-Type says, encoded as UTF-8.
        return org.json.JSONObject(request.getParameters()).toString().toByteArray()
    }

    override fun deliverResponse(response: NetworkResponse) {
        listener.onResponse(response)
    }

    /**
     * The fixed JSON headers go in first, then the request's own. Because of putAll, a request
     * header with the same name replaces Content-Type or Accept.
     */
    override fun getHeaders(): MutableMap<String, String> {
        val headers = mutableMapOf("Content-Type" to "application/json", "Accept" to "application/json")
        headers.putAll(request.getHeaders())
        return headers
    }

    /**
     * Every failure during parsing becomes Response.error, so it reaches the error listener and is
     * not thrown.
     */
    override fun parseNetworkResponse(response: RawNetworkResponse): Response<NetworkResponse> {
        return try {
            val headers = response.headers
            val maxAge = parseMaxAge(headers)
            val statusCode = response.statusCode

            // A 304 has no body to decode, so the text stays null; handleResponse later takes the
            // body from the request's cache.
            if (statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                val networkResponse = NetworkResponse(
                    null,
                    headers,
                    statusCode,
                    maxAge
                )
                return Response.success(
                    networkResponse,
                    HttpHeaderParser.parseCacheHeaders(response)
                )
            }
            // The body is decoded with the charset named in Content-Type, or UTF-8 when none is
            // given.
            val jsonString = String(
                response.data,
                Charset.forName(HttpHeaderParser.parseCharset(headers, "utf-8"))
            )

            val networkResponse = NetworkResponse(
                jsonString,
                headers,
                statusCode,
                maxAge
            )
            return Response.success(
                networkResponse,
                HttpHeaderParser.parseCacheHeaders(response)
            )
        } catch (e: UnsupportedEncodingException) {
            Response.error(ParseError(e))
        } catch (je: JSONException) {
            Response.error(ParseError(je))
        } catch (e: Exception) {
            Response.error(VolleyError(e))
        }
    }

    private companion object {
        // Cache-Control max-age, converted from seconds to milliseconds
        fun parseMaxAge(responseHeaders: Map<String, String>?): Long? {
            // For example, "public, max-age=300" gives 300000 ms. A missing header, no match, or a
            // number too large for Long gives null.
            val headerData = responseHeaders?.get("Cache-Control") ?: return null
            val matchResult = Regex("max-age=([0-9]+)").find(headerData) ?: return null
            val capturingGroup = matchResult.groupValues.getOrNull(1) ?: return null
            val duration = capturingGroup.toLongOrNull() ?: return null
            return duration * 1000L
        }
    }
}
