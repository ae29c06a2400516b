/*
 * Makes a thumbnail from a per-page PDF kept in the app cache and names the saved PNG by
 * pageIndex. The rendering, saving and completion steps follow the same order as
 * createReadingThumbnail. The announcement here goes through EventBusApplication after a 200 ms
 * main-thread delay. A missing cache file returns silently; exceptions are logged and recorded to
 * Crashlytics, and the completion is skipped.
 */
package com.zenmefen.edergi.managers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.download.payload.ThumbnailEventPayload
import app.events.EventBusApplication

fun createThumbnail(scope: CoroutineScope,identifier: DownloadIdentifier, pageIndex: Int, completion:((Bitmap?)->Unit)?) {
    try {
        // Identifier id "abc" with pageIndex 3 reads "abc_page_3.pdf" from cacheDir.
        val pdfFile = File(Emag.appContext.cacheDir, "${identifier.id}_page_${pageIndex}.pdf")

        if (!pdfFile.exists()) return

        // Dosyayı aç
        val fileDescriptor = ParcelFileDescriptor.open(
            pdfFile,
            ParcelFileDescriptor.MODE_READ_ONLY
        )

        val pdfRenderer = try { PdfRenderer(fileDescriptor) } catch (e: Exception) { fileDescriptor.close(); throw e }

        // Thumbnail boyutları (örn. 148x200)
        val width = 148
        val height = 200

        // İlk sayfayı al
        val page = try { pdfRenderer.openPage(0) } catch (e: Exception) { pdfRenderer.close(); throw e }

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Arka planı beyaz yap
        canvas.drawColor(Color.WHITE)

        // Sayfayı çiz
        canvas.drawBitmap(bitmap, 0f, 0f, null)

        // With null clip and transform, the page is scaled to fill the whole bitmap.
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

        page.close()
        pdfRenderer.close()

        // Thumbnail klasörünü oluştur
        val thumbsFolder = File(DownloadManager.Files.documentThumbsFolder(identifier))

        // A failed mkdirs surfaces as an exception from FileOutputStream, caught below.
        if (!thumbsFolder.exists())
            thumbsFolder.mkdirs()

        val outputFile = File(DownloadManager.Files.pageThumbPath(identifier, pageIndex))
        val fos = FileOutputStream(outputFile)
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, fos)
            fos.flush()
        } finally {
            fos.close()
        }

        // The handler adds a 200 ms delay after reaching the main thread; the payload carries the
        // page index and identifier.
        GlobalScope.launch(Dispatchers.Main){
            Handler(Looper.getMainLooper()).postDelayed({
                EventBusApplication.fireEvent(Emag.appContext,"ThumbnailManager.onThumbnailCreated",ThumbnailEventPayload(pageIndex,identifier),0)
            }, 200L)
        }
        completion?.let {
            // Runs on the caller's scope, so a cancelled scope drops the callback.
            scope.launch(Dispatchers.Main){
                it(bitmap)
            }
        }
    } catch (e: Exception) {
        // Every failure ends here, so the completion gets no null or error result.
        FirebaseCrashlytics.getInstance().log("thumbdnailError $e")
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
