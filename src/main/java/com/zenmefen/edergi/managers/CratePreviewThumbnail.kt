/*
 * Renders a small PNG thumbnail for one preview page and announces it. The page's own preview PDF
 * is opened read-only, its first page is drawn onto a white 148×200 bitmap, and the PNG is written
 * to the page's thumbnail path. A "ThumbnailManager.onThumbnailCreated" event then fires on the
 * main thread. Any exception is swallowed, so a failure leaves no file and fires no event.
 */
package com.zenmefen.edergi.managers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import app.download.payload.ThumbnailEventPayload
import app.events.EventBusApplication
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun cratePreviewThumbnail(
    identifier: DownloadIdentifier,
    page: Int
) {
    try {
        val thumbPath = File(DownloadManager.Files.previewPageThumbPath(identifier, page))

        // An existing thumbnail ends the call early, so repeated calls for a page neither
        // re-render nor fire the event again.
        if (thumbPath.exists()) {
            return
        }

        val fileDescriptor = ParcelFileDescriptor.open(
            File(
                DownloadManager.Files.previewDocumentPath(
                    identifier,
                    page
                )
            ), ParcelFileDescriptor.MODE_READ_ONLY
        )

        var pdfRenderer: PdfRenderer? = null
        var rendererPage: PdfRenderer.Page? = null
        // Nullable vars let the finally block close whatever opened, even if the constructor or
        // openPage throws.
        try {
        pdfRenderer = PdfRenderer(fileDescriptor)
        // The document path already depends on page, so only its first page is rendered.
        rendererPage = pdfRenderer.openPage(0)

        val newWidth: Int = 148
        val newHeight: Int = 200

        // Create a bitmap with that width and height.
        val bmp = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)

        // The white fill gives an opaque background, since rendering draws the page content over
        // what the bitmap already holds.
        c.drawColor(Color.WHITE);

        c.drawBitmap(bmp, 0f, 0f, null)

        // Render the page content, by default it will render from point (0, 0) to the height and width points.
        rendererPage.render(
            /* destination = */
            bmp,
            /* destClip = */
            null,
            /* transform = */
            null,
            /* renderMode = */
            PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
        )

        val folder = File(DownloadManager.Files.previewThumbsFolder(identifier))

        if (!folder.exists()) {
            folder.mkdirs()
        }

        val out = FileOutputStream(thumbPath)
        bmp.compress(Bitmap.CompressFormat.PNG, 85, out)
        out.flush()
        out.close()

        // The event is posted to the main looper 200 ms after the coroutine starts, after the file
        // has been written.
        GlobalScope.launch(Dispatchers.Main) {
            val handler = Handler(Looper.getMainLooper())

            handler.postDelayed({
                EventBusApplication.fireEvent(
                    context = Emag.AppContextHolder.appContext,
                    eventName = "ThumbnailManager.onThumbnailCreated",
                    data = ThumbnailEventPayload(
                        page = page,
                        identifier = identifier
                    ),
                    0
                )
            }, 200)
        }
        } finally {
            // Always close pdf pages and renderers after they are used up.
            rendererPage?.close()
            pdfRenderer?.close()
            fileDescriptor.close()
        }
    } catch (_: Exception) {}
}
