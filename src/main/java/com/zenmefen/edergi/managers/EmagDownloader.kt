/*
 * Makes the Fetch OkHttp downloader send each download as a POST with an empty body while copying
 * over every header from Fetch's server request.
 */
package com.zenmefen.edergi.managers

import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class EmagDownloader(client: OkHttpClient, var method: String = "POST") : OkHttpDownloader(client) {

    override fun onPreClientExecute(client: OkHttpClient, request: Downloader.ServerRequest): Request {
        // Downloads are always requested with POST and an empty body
        val builder = Request.Builder()
                .url(request.url)
                .method("POST", ByteArray(0).toRequestBody(/* contentType = */ null))

        // Each map entry becomes one added header, so keys pass through unchanged.
        request.headers.entries
                .forEach { (key, value) -> builder.addHeader(key, value) }

        return builder.build()
    }
}
