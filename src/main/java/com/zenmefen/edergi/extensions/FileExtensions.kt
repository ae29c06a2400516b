/*
 * Extension helpers for files: downloading a URL's body into the receiver file, either on a
 * background coroutine with a main-thread callback or blocking on the caller's thread; wrapping a
 * file as a multipart form part; rendering one PDF page into a bitmap; and writing a bitmap out as
 * PNG. Both download variants treat an existing non-empty file as already downloaded and skip the
 * network, so the file itself acts as the cache. On any exception they delete the file so that a
 * retry starts over.
 */
package com.zenmefen.edergi.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.apache.commons.io.FilenameUtils

/**
 * The callback runs on the main dispatcher after a download, but it runs synchronously on the
 * calling thread for a null url or an existing file, so callers can't count on it being deferred.
 */
fun File.loadFromUrl(url: String?, callback: ((Boolean) -> Unit)?) {
    if (url == null) {
        callback?.invoke(false)
        return
    }

    // file mevcut ve boyutu 0 değil ise
    val file = this
    if (file.exists() && file.length() > 0) {
        callback?.invoke(true)
        return
    }

    GlobalScope.launch(Dispatchers.IO) {
        try {
            // FilenameUtils.getFullPath gives the directory part of the path, so missing parent
            // folders are created before FileOutputStream opens the file, which would otherwise
            // throw.
            val folder = File(FilenameUtils.getFullPath(file.absolutePath))
            if (!folder.exists()) {
                folder.mkdirs()
            }

            val downloadUrl = URL(url)
            val urlConnection = downloadUrl.openConnection() as HttpURLConnection
            urlConnection.requestMethod = "GET"
            urlConnection.connect()

            val fileOutputStream = FileOutputStream(file)
            val inputStream = urlConnection.inputStream

            val buffer = ByteArray(1024)
            var bufferLength = inputStream.read(buffer)

            // read returns -1 at the end of the stream, so the loop copies chunks of up to 1024
            // bytes until then.
            while (bufferLength > 0) {
                fileOutputStream.write(buffer, 0, bufferLength)
                bufferLength = inputStream.read(buffer)
            }

            fileOutputStream.close()
            GlobalScope.launch(Dispatchers.Main) {
                callback?.invoke(true)
            }
        } catch (ex: Exception) {
            // A partial or empty file would be taken as downloaded by the next call.
            file.delete()
            GlobalScope.launch(Dispatchers.Main) {
                callback?.invoke(false)
            }
        }
    }
}

/**
 * This variant does the network I/O on the calling thread, so it must not run on Android's main
 * thread, where the connection throws NetworkOnMainThreadException and the method returns false.
 */
fun File.loadFromUrl(url: String?): Boolean {
    if (url == null) {
        return false
    }

    try {
        // file mevcut ve boyutu 0 değil ise
        val file = this
        if (file.exists() && file.length() > 0) {
            return true
        }

        val folder = File(FilenameUtils.getFullPath(file.absolutePath))
        if (!folder.exists()) {
            folder.mkdirs()
        }

        val downloadUrl = URL(url)
        val urlConnection = downloadUrl.openConnection() as HttpURLConnection
        urlConnection.requestMethod = "GET"
        urlConnection.connect()

        val fileOutputStream = FileOutputStream(file)
        val inputStream = urlConnection.inputStream

        val buffer = ByteArray(1024)
        var bufferLength = inputStream.read(buffer)

        while (bufferLength > 0) {
            fileOutputStream.write(buffer, 0, bufferLength)
            bufferLength = inputStream.read(buffer)
        }

        fileOutputStream.close()
        return true

    } catch (ex: Exception) {
        // A partial or empty file would be taken as downloaded by the next call.
        delete()
        return false
    }
}

/**
 * The part's filename is the file's own name, and OkHttp streams the body from the file when the
 * request is written.
 */
fun File.formData(key: String): MultipartBody.Part {
    val reqFile = this.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    return MultipartBody.Part.createFormData(key, this.name, reqFile)
}

/**
 * page is zero-based; an out-of-range index, an unreadable file or a non-PDF file makes the
 * renderer throw, and null is returned.
 */
fun File.pdfToBitmap(page : Int): Bitmap? {

    try {
        val descriptor = ParcelFileDescriptor.open(this, ParcelFileDescriptor.MODE_READ_ONLY)
        val renderer = PdfRenderer(descriptor)
        val pdfPage = renderer.openPage(page)

        // The bitmap is sized one pixel per page point and is filled white first, so transparent
        // areas of the page come out white rather than transparent.
        val bitmap = Bitmap.createBitmap(pdfPage.width, pdfPage.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)

        pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        pdfPage.close()

        renderer.close()

        return bitmap
    } catch (ex: Exception) {
        return null
    }
}

/**
 * Writes the bitmap as a PNG to path, creating the folders, and returns the file.
 */
fun Bitmap.saveToFile(path: String): File {
    val file = File(path)
    file.parentFile?.mkdirs()
    file.outputStream().use { compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}
