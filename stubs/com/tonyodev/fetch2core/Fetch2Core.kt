package com.tonyodev.fetch2core

/*
 * Stand-in for the Fetch2 download library's core types (com.tonyodev.fetch2core), which is not
 * served: the callback, block and downloader types the app's download code names. The working
 * download engine is in com.tonyodev.fetch2.Fetch of this stand-in.
 */

/** A result callback; Fetch calls it on the main thread. */
fun interface Func<R> {
    fun call(result: R)
}

/** One block of a download; the stand-in downloads each file as a single block. */
interface DownloadBlock {
    val downloadId: Int
    val blockPosition: Int
    val startByte: Long
    val endByte: Long
    val downloadedBytes: Long
}

/** Opens the connection of a download; FetchConfiguration takes one (OkHttpDownloader). */
interface Downloader {
    enum class FileDownloaderType { SEQUENTIAL, PARALLEL }

    /** What is asked of the server: the file's URL, its headers and the file it goes to. */
    class ServerRequest(
        val id: Int,
        val url: String,
        val headers: Map<String, String>,
        val file: String,
        val tag: String?,
        val requestMethod: String = "GET"
    )

    /** The server's answer: status code, the body's length (-1 unknown) and the body. */
    class Response(
        val code: Int,
        val isSuccessful: Boolean,
        val contentLength: Long,
        val byteStream: java.io.InputStream?,
        val acceptsRanges: Boolean,
        private val onClose: () -> Unit
    ) : java.io.Closeable {
        override fun close() = onClose()
    }

    fun execute(request: ServerRequest): Response?
}
