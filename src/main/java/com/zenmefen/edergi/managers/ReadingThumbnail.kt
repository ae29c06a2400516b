/*
 * Renders one page of a downloaded PDF into a 148x200 white bitmap and saves it as a PNG under the
 * document's thumbnail folder. All paths come from DownloadManager.Files for the identifier. After
 * saving, it posts an event on the main thread and hands the bitmap to the optional completion on
 * the caller's scope. A missing file or an out-of-range page returns silently. Any exception is
 * logged and recorded to Crashlytics; in every one of these failure cases the completion is never
 * called.
 */
package com.zenmefen.edergi.managers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun createReadingThumbnail(scope: CoroutineScope,identifier: DownloadIdentifier, pageIndex: Int, completion:((Bitmap?)->Unit)?) {
    try
    {
        // Reads the full downloaded document, so pageIndex selects a page inside it.
        val pdfFile = File(DownloadManager.Files.documentPath(identifier))

        if (!pdfFile.exists()) return

        // Dosyayı aç
        val fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
        // If the constructor throws, the descriptor is closed here; on success, closing the
        // renderer also closes it.
        val pdfRenderer = try { PdfRenderer(fileDescriptor) } catch (e: Exception) { fileDescriptor.close(); throw e }

        // Geçersiz sayfa kontrolü
        if (pageIndex < 0 || pageIndex >= pdfRenderer.pageCount) {
            pdfRenderer.close()
            FirebaseCrashlytics.getInstance().log("Invalid page index: $pageIndex for file: ${pdfFile.name}")
            return
        }

        // Thumbnail boyutları (örn. 148x200)
        val width = 148
        val height = 200

        // Closes the renderer if the page cannot be opened, then rethrows to the outer catch.
        val page = try { pdfRenderer.openPage(pageIndex) } catch (e: Exception) { pdfRenderer.close(); throw e }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Arka planı beyaz yap
        canvas.drawColor(Color.WHITE)

        // Sayfayı çiz
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        try {
            // With null clip and transform, the page is scaled to fill the whole 148x200 bitmap.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        } finally {
            // The finally releases the page before its renderer, even when render throws.
            page.close()
            pdfRenderer.close()
        }

        // Thumbnail klasörünü oluştur
        val thumbsFolder = File(DownloadManager.Files.documentThumbsFolder(identifier))

        // If the folder cannot be created, the FileOutputStream below throws and the outer catch
        // records it.
        if (!thumbsFolder.exists()) thumbsFolder.mkdirs()

        val outputFile = File(DownloadManager.Files.pageThumbPath(identifier, pageIndex))

        val fos = FileOutputStream(outputFile)

        try {
            // PNG is lossless, so the quality value 85 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, fos)

            fos.flush()
        } finally {
            fos.close()
        }
        // Launched outside the caller's scope, so the event still fires if that scope is
        // cancelled.
        GlobalScope.launch(Dispatchers.Main){
            postReadingThumbnailEvent(pageIndex,identifier)
        }

        completion?.let {
            // If the caller's scope is already cancelled, the completion does not run.
            scope.launch(Dispatchers.Main){
                it(bitmap)
            }
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().log("thumbdnailError $e")
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
