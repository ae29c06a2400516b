package app.imaging

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import app.pinicon.FocalData
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.max
import kotlin.math.min

/**
 * Crops an image to the target size the way the cover video is framed: scaled to cover the target,
 * times the focal scale, and shifted so the focal point stays in view (centred without focal data).
 */
class FocalCropTransformation(private val focalData: FocalData?) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val scale = max(outWidth.toFloat() / toTransform.width, outHeight.toFloat() / toTransform.height) *
            (focalData?.scale ?: 1f)
        val scaledWidth = toTransform.width * scale
        val scaledHeight = toTransform.height * scale
        // The offset puts the focal point at the centre, clamped so the image still covers the target.
        val dx = max(min(outWidth / 2f - scaledWidth * (focalData?.x ?: 50f) / 100f, 0f), outWidth - scaledWidth)
        val dy = max(min(outHeight / 2f - scaledHeight * (focalData?.y ?: 50f) / 100f, 0f), outHeight - scaledHeight)

        val result = pool.get(outWidth, outHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
        result.setHasAlpha(toTransform.hasAlpha())
        val matrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(dx, dy)
        }
        Canvas(result).drawBitmap(toTransform, matrix, Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG))
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("app.imaging.FocalCropTransformation$focalData".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is FocalCropTransformation && other.focalData == focalData

    override fun hashCode(): Int = "app.imaging.FocalCropTransformation".hashCode() * 31 + focalData.hashCode()
}
