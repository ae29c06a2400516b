/*
 * Derives lazily cached sizes for a layer from the screen and fitted-screen rectangles, scaling
 * the layer's width and height percentages against the fitted 9:16 area.
 */
package app.util

import android.graphics.Point
import app.pinicon.ScalePosition
import app.pinicon.Sizing
import app.pinicon.PeltedorLayerItem

class LayoutScaler(
    val layer: PeltedorLayerItem,
    val scaleSizing: Sizing,
    val scalePosition: ScalePosition
) {
    /**
     * Each lazy value is computed once on first read, so the screen rectangle must already be
     * initialised, and later screen changes are not picked up.
     */
    val screenWidth: Float by lazy {
        getFittedScreenRect().width().toFloat()
    }

    val screenHeight: Float by lazy {
        getScreenRect().height().toFloat()
    }

    val screenAspectRatio: Float by lazy {
        screenWidth / screenHeight
    }

    val layoutWidth: Float by lazy {
        getFittedScreenRect().width().toFloat()
    }

    val layoutHeight: Float by lazy {
        getFittedScreenRect().height().toFloat()
    }

    val layoutAspectRatio: Float by lazy {
        layoutWidth / layoutHeight
    }

    /**
     * Percent of the fitted width: 50 percent of 1080 gives 540f.
     */
    val scaledWidth: Float by lazy {
        layer.widthPercent / 100f * getFittedScreenRect().width()
    }

    val scaledHeight: Float by lazy {
        layer.heightPercent / 100f * getFittedScreenRect().height()
    }

    val scaledAspectRatio: Float by lazy {
        scaledWidth / scaledHeight
    }

    val origin: Point = Point(0, 0)

    val screenSize: Point by lazy {
        Point(screenWidth.toInt(), screenHeight.toInt())
    }
}
