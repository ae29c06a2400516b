/*
 * Turns a requested view size and a style into scaled view parameters for sizeListener. update
 * stores the size and fills zero axes from the screen, scaled by the style's preview-to-device
 * proportion. It then derives a ratio along the list orientation and notifies the listener when
 * the result or the style changed. The listener's answer sets needsRelayout, which stops repeat
 * calls with the same size from recalculating.
 */
package app.peltedor.group

import app.util.ScreenUtils
import app.pinicon.PeltedorStyle
import com.fentavio.peltedor.StoryGroupListOrientation
import com.fentavio.peltedor.config.STRConfig
import kotlin.properties.Delegates

internal class GroupSizeManager {

    /**
     * Runs after every write, including the rounded size stored in update; a zero axis switches to
     * screen-based sizing and nothing switches it back.
     */
    private val sizeDelegate = Delegates.observable(FloatSize.UNSET) { _, _, _ ->
        if (peltedorViewSize.width == 0f) {
            autoWidth = true
        }
        if (peltedorViewSize.height == 0f) {
            autoHeight = true
        }
    }
    private var peltedorViewSize: FloatSize by sizeDelegate

    private var style: PeltedorStyle? = null
    internal var autoWidth = false
        private set
    internal var autoHeight = false
        private set

    var needsRelayout = false
    var sizeListener: ((params: ViewParams?, forceReload: Boolean) -> Boolean)? = null
    var lastSize: FloatSize? = FloatSize.UNSET

    fun update(config: STRConfig, style: PeltedorStyle?, size: FloatSize, forceReload: Boolean) {
        // While a relayout is pending the same size is not rewritten, though a style change still
        // recomputes below.
        val calculateSize = peltedorViewSize != size || !needsRelayout
        if (calculateSize) {
            peltedorViewSize = size
        }
        val styleChanged = this.style != style
        val updateSize = calculateSize || styleChanged
        this.style = style
        if (updateSize) {
            val lastSize = lastSize
            val ratio: Float? = if (style != null) {
                val previewWidth = style.previewWidth
                val previewHeight = style.previewHeight

                val deviceWidth = style.deviceWidth
                val deviceHeight = style.deviceHeight

                if (previewWidth != null && previewHeight != null && deviceWidth != null && deviceHeight != null) {
                    val widthPercentage = previewWidth / deviceWidth
                    val heightPercentage = previewHeight / deviceHeight
                    val screenSize = ScreenUtils.getScreenRect()

                    // E.g. a width percentage of 0.25 on a 1080 px screen gives 270; Math.rint
                    // rounds halves to the nearest even whole number.
                    val width = if (autoWidth) screenSize.width() * widthPercentage else peltedorViewSize.width
                    val height = if (autoHeight) screenSize.height() * heightPercentage else peltedorViewSize.height
                    peltedorViewSize = FloatSize(
                        width = Math.rint(width.toDouble()).toFloat(),
                        height = Math.rint(height.toDouble()).toFloat()
                    )
                }

                // Vertical lists scale by width: a width of 270 over previewWidth 90 gives a ratio
                // of 3.
                if (previewWidth != null && previewHeight != null) {
                    if (config.orientation == StoryGroupListOrientation.Vertical) {
                        peltedorViewSize.width / previewWidth
                    } else {
                        peltedorViewSize.height / previewHeight
                    }
                } else null
            } else {
                null
            }

            val viewParams: ViewParams?
            if (ratio == null) {
                viewParams = null
                this.lastSize = null
            } else {
                this.lastSize = peltedorViewSize
                viewParams = ViewParams(peltedorViewSize, ratio)
            }

            // The local lastSize holds the value from before this call.
            if (lastSize != this.lastSize || styleChanged) {
                val relayout = sizeListener?.invoke(viewParams, forceReload) ?: false
                if (relayout) {
                    needsRelayout = true
                } else {
                    // On false or with no listener, lastSize becomes UNSET, so the next update can
                    // report the same result again.
                    this.needsRelayout = false
                    this.lastSize = FloatSize.UNSET
                }
            }
        }
    }
}
