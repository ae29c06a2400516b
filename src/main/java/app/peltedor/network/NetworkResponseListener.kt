/*
 * Each response is passed, together with the request it answers, to handleResponse, called on a
 * new scope over the loader's dispatcher.
 */
package app.peltedor.network

import com.android.volley.Response
import kotlinx.coroutines.CoroutineScope

/**
 * Hands a response to [handleResponse] on the loader's dispatcher.
 */
internal class NetworkResponseListener(
    private val loader: NetworkLoader,
    private val networkRequest: ApiRequest,
) : Response.Listener<NetworkResponse> {
    override fun onResponse(response: NetworkResponse) {
        CoroutineScope(loader.dispatcher).handleResponse(response, networkRequest, loader)
    }
}
