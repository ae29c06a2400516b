/*
 * Turns a Volley failure into a text message for the loader's error callback, run in a coroutine
 * on the loader's dispatcher.
 */
package app.peltedor.network

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ErrorListener(
    private val loader: NetworkLoader,
    private val networkRequest: ApiRequest
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // The message names the request kind and the HTTP status, which prints as null when the
        // error carries no network response.
        CoroutineScope(loader.dispatcher).launch {
            loader.errorCallback?.invoke(
                "API data load failed for ${
                    if (networkRequest is PeltedorDataRequest) "peltedor data" else "product fallback"
                }: $error:${error.networkResponse?.statusCode}"
            )
        }
    }
}
