package network

import java.net.URLConnection

// Readies a plain URL connection for a file download with the timeouts of the download client
// (FetchModule: 5 s to connect, 15 s to read).
object NetworkHelper {
    fun prepare(connection: URLConnection): URLConnection = connection.apply {
        connectTimeout = 5_000
        readTimeout = 15_000
    }

    fun configureConnection(connection: URLConnection): URLConnection = prepare(connection)
}
