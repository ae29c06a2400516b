/*
 * Downloads a URL into the receiver file on an IO coroutine and reports success or failure through
 * a callback run on the main thread. The parent directory is created first, then the response body
 * is streamed to the file.
 */
package app.helpers

import app.startup2.StartupHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import network.NetworkHelper
import paths.PathUtils
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

fun File.downloadFile(sourceURL: String, completion: (Boolean) -> Unit) {
    // GlobalScope is not tied to any lifecycle, so the download continues and the callback still
    // fires after the screen that started it has gone.
    GlobalScope.launch(Dispatchers.IO) {
        try {

            var path = absolutePath
            // The receiver's path is replaced by its parent, so the directories created are the
            // folder that will hold the file.
            PathUtils.parentDirectory(absolutePath).also { path = it }
            if (!File(path).exists()) File(path).mkdirs()

            val url = URL(sourceURL)
            val urlConnection = url.openConnection()

            NetworkHelper.configureConnection(urlConnection)
            val conn = urlConnection as HttpURLConnection
            conn.requestMethod = StartupHelper.downloadRequestMethod()
            conn.connect()
            try {
                FileOutputStream(this@downloadFile).use { fos ->
                    conn.inputStream.use { bufferIs ->
                        var read: Int
                        val data = ByteArray(1024)
                        // Copies the body in 1024-byte chunks until read returns -1 at end of
                        // stream.
                        while (bufferIs.read(data).also { read = it } > 0) fos.write(data, 0, read)
                    }
                }
            } finally {
                // Disconnect runs in finally, so it happens even when the copy throws.
                conn.disconnect()
            }

            GlobalScope.launch(Dispatchers.Main) {
                    completion.invoke(true)
                }

        } catch (e: Exception) {
            // Any exception, including a failed connection, a non-HTTP connection that fails the
            // cast, or a write error, reports false.
            GlobalScope.launch(Dispatchers.Main) {
                completion.invoke(false)
            }
        }
    }
}
