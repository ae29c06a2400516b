/*
 * Keeps one shared screen rectangle, set by initScreenRect, which getScreenRect returns and
 * getFittedScreenRect shrinks to a 9:16 portrait area; also converts dp to pixels from the system
 * display metrics.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import kotlin.math.roundToInt

object ScreenUtils {
    fun dpToPx(value: Int): Float {
        // Not rounded: at 480 dpi, 10 dp gives 480 / 160 × 10 = 30f.
        return Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * value
    }

    val displayMetrics by lazy { Resources.getSystem().displayMetrics }

    /**
     * Rounds to nearest: at density 2.625, 10 dp gives 26.25, so 26.
     */
    internal fun Number.dpToPx(): Int = (this.toFloat() * displayMetrics.density).roundToInt()

    /**
     * Dp in pixels, rounded to nearest.
     */
    fun dpToPx(value: Float): Int = value.dpToPx()

    /**
     * Reading this before initScreenRect has run throws UninitializedPropertyAccessException.
     */
    lateinit var screenRectPx: Rect

    internal fun getScreenRect() = screenRectPx

    fun screenSize(): Rect = screenRectPx

    internal fun initScreenRect(context: Context) {
        // On API 35 and later the height drops the bottom system-bar inset and the top cutout
        // inset; earlier versions use the full resource display metrics.
        screenRectPx = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = windowManager.currentWindowMetrics
            val navigationBars = metrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            val cutout = metrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.displayCutout()
            )
            Rect(
                0,
                0,
                metrics.bounds.width(),
                metrics.bounds.height() - navigationBars.bottom - cutout.top
            )
        } else {
            context.resources.displayMetrics.let { safe ->
                Rect(0, 0, safe.widthPixels, safe.heightPixels)
            }
        }
    }

    /**
     * Calculates a fitted screen rectangle based on a predefined aspect ratio.
     * The resulting rectangle's dimensions are adjusted to ensure it fits within the screen's bounds
     * while maintaining the ideal width-to-height ratio (1:1.7777778).
     *
     * @return The calculated [Rect] with the fitted screen dimensions.
     */
    internal fun getFittedScreenRect(): Rect {
        val screenRect = getScreenRect()
        val ratio = 9f / 16f

        // True when the screen is at least 16:9 tall: 1080×2400 keeps width 1080 and gets height
        // 1920, while 1080×1800 keeps height 1800 and gets width 1012.
        val wideEnough = screenRect.height().toFloat() / screenRect.width() >= (1 / ratio)

        return if(wideEnough) {
            Rect(0, 0, screenRect.width(), (screenRect.width() * (1 / ratio)).toInt())
        } else {
            Rect(0,0, (screenRect.height() / (1 / ratio)).toInt(), screenRect.height())
        }
    }
}
