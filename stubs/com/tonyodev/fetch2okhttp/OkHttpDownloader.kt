package com.tonyodev.fetch2okhttp

import com.tonyodev.fetch2core.Downloader
import okhttp3.OkHttpClient
import okhttp3.Request

/*
 * Stand-in for Fetch2's OkHttp downloader (not served): runs each download request on the given
 * OkHttpClient. onPreClientExecute builds the OkHttp request (a GET carrying the request's
 * headers); subclasses may change it.
 */
open class OkHttpDownloader @JvmOverloads constructor(
    okHttpClient: OkHttpClient?,
    val fileDownloaderType: Downloader.FileDownloaderType = Downloader.FileDownloaderType.SEQUENTIAL
) : Downloader {

    protected val client: OkHttpClient = okHttpClient ?: OkHttpClient()

    open fun onPreClientExecute(client: OkHttpClient, request: Downloader.ServerRequest): Request {
        val builder = Request.Builder().url(request.url).method(request.requestMethod, null)
        request.headers.forEach { (key, value) -> builder.addHeader(key, value) }
        return builder.build()
    }

    override fun execute(request: Downloader.ServerRequest): Downloader.Response {
        val call = client.newCall(onPreClientExecute(client, request))
        val response = call.execute()
        val body = response.body
        return Downloader.Response(
            code = response.code,
            isSuccessful = response.isSuccessful,
            contentLength = body?.contentLength() ?: -1L,
            byteStream = body?.byteStream(),
            acceptsRanges = response.code == 206,
            onClose = { response.close() }
        )
    }
}
