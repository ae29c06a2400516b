package app.util

import android.graphics.drawable.GradientDrawable
import android.view.View
import java.security.MessageDigest
import androidx.core.content.ContextCompat
import com.zenmefen.edergi.R

const val DEFAULT_VALUE = 0

internal object DrawableUtils {
    /**
     * Creates a GradientDrawable with the given parameters
     * @param view View whose context is used to load the base drawable
     * @param color Background color
     * @param topLeft Top-left corner radius
     * @param topRight Top-right corner radius
     * @param bottomRight Bottom-right corner radius
     * @param bottomLeft Bottom-left corner radius
     * @param strokeColor Stroke color (optional)
     * @param strokeSize Stroke width
     * @return GradientDrawable configured with the provided parameters
     */
    internal fun createRoundedDrawable(
        view: View,
        color: Int,
        topLeft: Float,
        topRight: Float,
        bottomRight: Float,
        bottomLeft: Float,
        strokeColor: Int?,
        strokeSize: Int
    ): GradientDrawable {
        // mutate() gives this drawable its own state, so setting color or corners does not change
        // other drawables loaded from the same resource. The cast throws if the resource is not a
        // GradientDrawable.
        return ((ContextCompat.getDrawable(view.context, R.drawable.peltedor_rounded_corner) as GradientDrawable)
            .mutate() as GradientDrawable)
            .apply {
                setColor(color)

                // With a null strokeColor, the stroke stays as the resource defines it.
                if (strokeColor != null) {
                    setStroke(strokeSize, strokeColor)
                }

                // cornerRadii takes an x and y radius per corner, clockwise from top-left, so each
                // value appears twice.
                cornerRadii = floatArrayOf(
                    topLeft, topLeft,
                    topRight, topRight,
                    bottomRight, bottomRight,
                    bottomLeft, bottomLeft
                )
            }
    }

    /**
     * Overloaded version that applies the same corner radius to all corners
     * @param view View whose context is used to load the base drawable
     * @param color Background color
     * @param cornerRadius Corner radius to apply to all corners
     * @param strokeColor Stroke color (optional)
     * @param strokeSize Stroke width
     * @return GradientDrawable with uniform corner radius
     */
    internal fun createRoundedDrawableWithDefaults(
        view: View,
        color: Int = 0,
        cornerRadius: Float,
        strokeColor: Int? = null,
        strokeSize: Int = 0
    ): GradientDrawable {
        // The radius is applied to all four corners. Defaults give color 0 and no stroke.
        return createRoundedDrawable(
            view = view,
            color = color,
            topLeft = cornerRadius,
            topRight = cornerRadius,
            bottomRight = cornerRadius,
            bottomLeft = cornerRadius,
            strokeColor = strokeColor,
            strokeSize = strokeSize
        )
    }

    /** Returns the MD5 digest of the UTF-8 bytes of [input] */
    internal fun md5Bytes(input: String): ByteArray {
        // toByteArray encodes as UTF-8, and the digest is always 16 bytes.
        return MessageDigest.getInstance("MD5").digest(input.toByteArray())
    }
}
