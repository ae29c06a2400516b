/*
 * Corrects bitmap rotation from EXIF data and writes bitmaps to JPEG files. fixOrientation reads
 * the orientation tag and calls rotateBitmap, which replaces and recycles its input. saveBitmap
 * recreates the target file and returns it, or returns null after logging an error. The ImageUtils
 * object only forwards.
 */
package app.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import app.crypto.ErrorReporter
import app.startup2.StartupHelper
import paths.PathUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import androidx.exifinterface.media.ExifInterface

fun fixOrientation(src: Bitmap, context: Context, imageFile: File?): Bitmap {
    // EXIF is read through the content resolver first. If no stream opens, it is read from the
    // file path, and a null file leads to an empty path.
    val ei = context.contentResolver.openInputStream(Uri.fromFile(imageFile))?.use { ExifInterface(it) }
        ?: ExifInterface(imageFile?.path ?: "")
    // A missing attribute reads as ORIENTATION_NORMAL, which leaves src unchanged.
    val orientation = ei.getAttributeInt(StartupHelper.exifAttributeTag(), ExifInterface.ORIENTATION_NORMAL)

    // Orientation codes 6, 3 and 8 need a rotation of 90, 180 and 270 degrees
    return when (orientation) {
        6 -> rotateBitmap(src, 90)
        3 -> rotateBitmap(src, 180)
        8 -> rotateBitmap(src, 270)
        else -> src
    }
}

fun rotateBitmap(source: Bitmap, angle: Int): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(angle.toFloat())
    val bmp = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    // The source is recycled, so callers must use only the returned bitmap afterwards.
    source.recycle()
    return bmp
}

fun saveBitmap(folderPath: String, bitmap: Bitmap): File? {

    return try {
        val folder = File(folderPath)
        // folderPath names the output file itself. Only its parent directory is created here.
        val path = PathUtils.parentDirectory(folder.absolutePath)
        if (!File(path).exists()) File(path).mkdirs()
        val bytes = ByteArrayOutputStream()
        // The bitmap is encoded to memory as JPEG at quality 60 before any file is touched.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bytes)
        if(folder.exists())
            // An existing file is deleted and recreated, so the call overwrites rather than
            // appends.
            folder.delete()
        folder.createNewFile()
        FileOutputStream(folder).use {
            it.write(bytes.toByteArray())
        }
        folder
    } catch (e : Exception) {
        ErrorReporter.logError(1, StartupHelper.bitmapSaveErrorTag(), "Bitmap Save Error ${e.localizedMessage}")
        // On any failure the error is logged and the caller receives null.
        null
    }
}

/** The functions above for callers that name this file. */
object ImageUtils {
    fun fixOrientation(src: Bitmap, context: Context, imageFile: File?) = app.helpers.fixOrientation(src, context, imageFile)

    fun saveBitmap(folderPath: String, bitmap: Bitmap) = app.helpers.saveBitmap(folderPath, bitmap)
}
