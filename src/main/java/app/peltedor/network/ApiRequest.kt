/*
 * Describes one API request for NetworkLoader: the endpoint, the update type reported with the
 * result, and an optional earlier response that serves cache checks and 304 replies.
 */
package app.peltedor.network

import android.content.Context
import app.peltedor.data.InternalData
import app.peltedor.data.UpdateType
import com.fentavio.peltedor.BaseInit

internal open class ApiRequest constructor(
    protected val context: Context,
    protected val peltedorInit: BaseInit,
    val endpoint: String,
    val requestType: UpdateType,
    val cache: InternalData? = null
) {
    open val cacheKey: String?
        get() = null

    /**
     * With this default of null, NetworkLoader sends a network request; a subclass returns a still
     * valid cache to skip the request.
     */
    open val cachedResponse: InternalData?
        get() = null

    open fun getParameters(): Map<String, Any> {
        throw NullPointerException()
    }

    open fun getHeaders(): Map<String, String> {
        throw NullPointerException()
    }
}
