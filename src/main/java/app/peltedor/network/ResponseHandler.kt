/*
 * Turns a parsed NetworkResponse into the InternalData passed to the loader's success callback,
 * inside a coroutine launched on the receiving scope. A 304 reuses the body held in the request's
 * cache, and any other status takes the new body. Either way, new metadata is built with a fresh
 * expiry, the returned ETag and the request's cache key.
 */
package app.peltedor.network

import app.logging2.PeltedorLog
import app.peltedor.data.InternalData
import app.peltedor.data.InternalMetaData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.handleResponse(
    response: NetworkResponse,
    request: ApiRequest,
    loader: NetworkLoader
) = launch {
    PeltedorLog.debug("Network response is ready with code: ${response.status}")
    val (responseStr, responseSource, isCachedRequestCompleted) =
        if (response.status == 304) {
            val cache = request.cache
            // A 304 with no cached data cannot be answered, so an error is reported and
            // successCallback is never called.
            if (cache?.data == null) {
                loader.errorCallback?.invoke("API data load failed: Local cache not found: ${response.status}}")
                return@launch
            }
            // For a 304, hasWritten carries over from the cache; a new network body starts with
            // false.
            Triple(cache.data, ResponseSource.ETag, cache.hasWritten)
        } else {
            Triple(response.response, ResponseSource.Network, false)
        }

    val updatedCache = InternalData(
        data = responseStr ?: "",
        source = responseSource,
        metaData = InternalMetaData(
            eTag = response.header?.get("Etag"),
            cacheEndTs = System.currentTimeMillis() + (response.cacheControlMaxAge ?: 180000L),
            cacheHash = request.cacheKey,
            sdkVersion = "4.16.2"
        ),
        hasWritten = isCachedRequestCompleted
    )

    loader.successCallback?.invoke(FetchResult(request.requestType, updatedCache))
}
