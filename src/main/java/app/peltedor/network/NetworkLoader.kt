/*
 * Sends API requests through one Volley queue shared by all loaders, or answers them at once from
 * a cache that is still valid. A network request carries a NetworkResponseListener and an
 * ErrorListener, both built with this loader, so results come back through this loader's
 * callbacks. Set the callbacks before submitting, because each result goes only to the callback
 * set when it arrives. Retries, timeouts and caching are set per request here, not on the shared
 * queue.
 */
package app.peltedor.network

import android.content.Context
import app.logging2.PeltedorLog
import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import app.peltedor.data.InternalData
import app.peltedor.data.NetworkFailureHandler
import app.peltedor.data.ProductFallbackHandler
import kotlinx.coroutines.CoroutineDispatcher

internal class NetworkLoader(context: Context, val dispatcher: CoroutineDispatcher) {
    /**
     * Receives cache hits from submitRequest and the results built by handleResponse; while it is
     * null, those results are dropped.
     */
    var successCallback: ProductFallbackHandler? = null
    var errorCallback: NetworkFailureHandler? = null
    // One queue for every loader, so each new data manager starts no threads of its own.
    private val requestQueue = synchronized(Companion) { shared ?: Volley.newRequestQueue(context).also { shared = it } }

    fun submitRequest(networkRequest: ApiRequest) {
        val requestType = if (networkRequest is PeltedorDataRequest) "peltedor data" else "product fallback"
        PeltedorLog.debug("Starting network request for $requestType...")

        // A non-null value means the request's own checks found the cache still valid, so no HTTP
        // call is made.
        val cachedResponse = networkRequest.cachedResponse
        if (cachedResponse == null) {
            PeltedorLog.debug("Network cache is not valid, will send a network request...")

            val listener = NetworkResponseListener(this, networkRequest)
            val errorListener = ErrorListener(this, networkRequest)

            val http_task = PeltedorNetworkRequest(
                request = networkRequest,
                url = networkRequest.endpoint,
                listener = listener,
                errorListener = errorListener
            )
            // The timeout is 10000 ms with one retry. Volley grows the timeout by the backoff
            // multiplier, which defaults to 1, so the retry waits 20000 ms.
            http_task.setRetryPolicy(DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            http_task.setShouldRetryConnectionErrors(true)
            http_task.setShouldRetryServerErrors(true)
            // Volley's own response cache is off; reuse goes through cachedResponse and the
            // If-None-Match header instead.
            http_task.setShouldCache(false)

            requestQueue.add(http_task)
        } else {
            PeltedorLog.debug("Network cache is still valid, will use local data")
            // The cached copy is wrapped again with source Cache, keeping its data, metadata and
            // hasWritten, and is delivered right away on the calling thread.
            successCallback?.invoke(
                FetchResult(
                    requestType = networkRequest.requestType,
                    response = InternalData(
                        data = cachedResponse.data,
                        source = ResponseSource.Cache,
                        metaData = cachedResponse.metaData,
                        hasWritten = cachedResponse.hasWritten
                    )
                )
            )
        }
    }

    /**
     * Holds the shared queue. Reads and the first write happen under a lock on the companion, so
     * loaders created at the same time still make a single queue.
     */
    private companion object {
        var shared: RequestQueue? = null
    }
}
