/*
 * Holds the resolved title text attributes for a story group view and the styler that computes
 * them. TitleSettings derives font, visibility, gravity, size, line counts and line height from
 * PeltedorConfig, and from PeltedorStyle instead when a style type is active. minLines, maxLines
 * and lineHeightValue build on lines and textSize.
 */
package app.peltedor.group

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import app.pinicon.StoryGroupTextAlignment
import app.pinicon.PeltedorStyle
import app.util.ScreenUtils
import com.fentavio.peltedor.StoryGroupSize
import com.fentavio.peltedor.config.PeltedorConfig

data class TextSetting(
    val font: Typeface,
    val isVisible: Boolean,
    val alignment: Int,
    val size: Float,
    val lineHeight: Float,
    val lineCount: Int,
    val minLineCount: Int,
    val maxLineCount: Int,
) {
    /**
     * Each property is computed on first read and cached, so later changes to config or style do
     * not reach an existing instance.
     */
    class TitleSettings(
        config: PeltedorConfig,
        style: PeltedorStyle?,
        viewParams: ViewParams?,
    ) : StoryGroupStyler(config, style, viewParams) {
        val typeface: Typeface by lazy {
            var tFont = config.group.titleTypeface ?: Typeface.DEFAULT
            if (styleType != StoryGroupStyleType.None) {
                tFont = style?.typeface ?: Typeface.DEFAULT
            }
            return@lazy tFont
        }
        val visible: Boolean by lazy {
            var isTextVisible = config.group.isTitleVisible ?: true
            if (styleType != StoryGroupStyleType.None) {
                isTextVisible = style?.textVisible ?: true
            }
            return@lazy isTextVisible
        }
        /**
         * Unstyled titles always centre horizontally; styled ones map the alignment to START or
         * END, so right-to-left layouts mirror.
         */
        val gravity by lazy {
            var tGravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            if (styleType != StoryGroupStyleType.None) {
                when (style?.textAlignment) {
                    StoryGroupTextAlignment.Left -> tGravity = Gravity.START or Gravity.TOP
                    StoryGroupTextAlignment.Center, null -> tGravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                    StoryGroupTextAlignment.Right -> tGravity = Gravity.END or Gravity.TOP
                }
            }
            return@lazy tGravity
        }
        /**
         * A configured size is a (unit, value) pair converted to pixels; a missing pair or value
         * falls back to 11 dp for Small groups and 12 dp otherwise.
         */
        val textSize: Float by lazy {
            var titleSize = config.group.titleTextSize?.let {
                it.second?.let { second ->
                    TypedValue.applyDimension(
                        it.first, second.toFloat(), ScreenUtils.displayMetrics
                    )
                }
            } ?: if (config.group.size == StoryGroupSize.Small) {
                ScreenUtils.dpToPx(11f).toFloat()
            } else {
                ScreenUtils.dpToPx(12f).toFloat()
            }
            // Scaled sizing wins over everything above: e.g. fontSize 10 with ratio 3 gives 30.
            if (viewParams != null) {
                titleSize = (style?.fontSize ?: selectValue(7f, 9f)) * viewParams.ratio
            }
            return@lazy titleSize
        }
        val lines by lazy {
            var titleLineCount = config.group.titleLineCount ?: 2
            if (styleType != StoryGroupStyleType.None) {
                // default line count follows the declaration order of the style types
                titleLineCount = style?.textLineCount ?: when (styleType.ordinal) {
                    0 -> 2
                    1 -> 1
                    else -> 0
                }
            }
            return@lazy titleLineCount
        }
        /**
         * With a style active, the config minimum and maximum are ignored and both equal lines.
         */
        val minLines by lazy {
            var minLineCount = config.group.titleMinLineCount ?: lines
            if (styleType != StoryGroupStyleType.None) {
                minLineCount = lines
            }
            return@lazy minLineCount
        }
        val maxLines by lazy {
            var maxLineCount = config.group.titleMaxLineCount ?: lines
            if (styleType != StoryGroupStyleType.None) {
                maxLineCount = lines
            }
            return@lazy maxLineCount
        }
        val lineHeightValue by lazy {
            // E.g. a text size of 30 gives a line height of 37.5.
            return@lazy textSize * 1.25f
        }
    }
}
