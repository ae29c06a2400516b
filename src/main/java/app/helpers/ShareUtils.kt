/*
 * Prepares images for sharing and uploading. It can render a PDF page or capture a view into a
 * bitmap, save that bitmap to a temporary PNG exposed through a FileProvider URI, open a share
 * chooser for the URI, and wrap a file as a multipart image part. The ShareUtils object only
 * forwards.
 */
package app.helpers

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.core.content.FileProvider
import app.startup2.StartupHelper
import com.zenmefen.edergi.application.Emag
import java.io.File
import java.io.FileOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The chooser is started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is
 * added. The read-URI grant lets the chosen app open the image.
 */
fun shareImage(imageUri: Uri, url: String, name: String){
    val intent = Intent(StartupHelper.shareAction()).apply {
        type = StartupHelper.shareMimeType()
        putExtra(StartupHelper.imageUriExtraKey(), imageUri)
        // The text extra joins name, separator and url, in that order.
        putExtra(StartupHelper.shareTextExtraKey(), "$name${StartupHelper.shareTextSeparator()}$url")
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    val shareIntent = Intent.createChooser(intent, name).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    Emag.appContext.startActivity(shareIntent)
}

/**
 * The local fileName shadows the parameter. For example, "cover" becomes "to-share-cover.png" in
 * the app's external Pictures directory, and a second call with the same name overwrites it.
 */
fun saveTempImage(fileName: String, bitmap: Bitmap): Uri {
    val external = Emag.appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    val fileName = "to-share-$fileName.png"
    val file = File(external, fileName)
    FileOutputStream(file).use { fileOutputStream ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 85, fileOutputStream)
    }
    // Returns a content URI from the FileProvider, not a file path.
    return FileProvider.getUriForFile(Emag.appContext, StartupHelper.fileProviderAuthority(), file)
}

/**
 * Returns the rendered Bitmap, or null if any step throws, for example when pageIndex is out of
 * range. The page, renderer and descriptor are closed in reverse order of opening.
 */
fun renderPdfPage(src: File, pageIndex: Int) =
    try {
        val fildes = ParcelFileDescriptor.open(src, ParcelFileDescriptor.MODE_READ_ONLY)
        try {
            val renderer = PdfRenderer(fildes)
            try {
                val page = renderer.openPage(pageIndex)
                try {
                    val gen = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    Canvas(gen).apply {
                        // Filling with white first keeps areas the page leaves transparent from
                        // showing as black or see-through.
                        drawColor(Color.WHITE)
                        drawBitmap(gen, 0f, 0f, null)
                    }
                    // The bitmap is sized from the page dimensions, which PdfRenderer gives in
                    // points, so the page renders at one pixel per point.
                    page.render(gen, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    gen
                } finally {
                    page.close()
                }
            } finally {
                renderer.close()
            }
        } finally {
            fildes.close()
        }
    } catch (e: Exception) { null
    }

/**
 * Draws the view at its current size. Before layout, width or height is zero and createBitmap
 * throws.
 */
fun captureView(v: View) = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }

/**
 * The multipart field is named "image" and uses the file's own name. An unparsable media type
 * becomes a null content type.
 */
fun createImagePart(file: File) = MultipartBody.Part.createFormData(
    "image",
    file.name,
    file.asRequestBody(StartupHelper.imageMediaType().toMediaTypeOrNull())
)

/** The functions above for callers that name this file. */
object ShareUtils {
    fun shareImage(imageUri: Uri, url: String, name: String) = app.helpers.shareImage(imageUri, url, name)

    fun saveTempImage(fileName: String, bitmap: Bitmap): Uri = app.helpers.saveTempImage(fileName, bitmap)

    fun renderPdfPage(src: File, pageIndex: Int) = app.helpers.renderPdfPage(src, pageIndex)

    fun captureView(v: View) = app.helpers.captureView(v)

    fun createImagePart(file: File) = app.helpers.createImagePart(file)
}
