/*
 * Network request for a font's raw bytes: parseNetworkResponse pairs the response body with the
 * cache record parsed from its headers, and onResponse resumes the callback's stored continuation
 * with those bytes.
 */
package app.download

import app.coroutines.PendingContinuation
import app.network.CacheRecord
import app.network.NetworkRequest
import app.network.NetworkResult
import app.network.RawResponse
import app.network.toolbox.HeaderParser

class FontDownloadRequest(
    url: String,
    @JvmField val callback: FontDownloadResult?,
    errorListener: FontDownloadListener
) : NetworkRequest<ByteArray>(0, url, errorListener) {

    override fun getBodyContentType(): String {
        return "application/octet-stream"
    }

    override fun onResponse(response: ByteArray) {
        // With a null callback the bytes are dropped and nothing gets resumed.
        callback?.let {
            @Suppress("UNCHECKED_CAST")
            (it.continuation as PendingContinuation<Any?>).resumeWith(Result.success(response))
        }
    }

    override fun parseNetworkResponse(response: RawResponse): NetworkResult<ByteArray> {
        val cacheEntry: CacheRecord = HeaderParser.parseCacheRecord(response)
        return NetworkResult(response.data, cacheEntry)
    }
}
