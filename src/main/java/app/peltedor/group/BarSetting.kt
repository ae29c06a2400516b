/*
 * Holds the finished bar layout values: orientation, section count, item spacing, background color
 * and the four margins. BarValues works them out lazily from a PeltedorConfig, an optional
 * PeltedorStyle and optional ViewParams, using the orientation, size, styleType and selectValue
 * members it inherits from StoryGroupStyler. Whenever ViewParams is present, each spacing and edge
 * value comes from the style (or a selectValue fallback) multiplied by the view ratio. Only
 * without ViewParams do the config values or the dp defaults apply.
 */
package app.peltedor.group

import app.pinicon.PeltedorStyle
import app.util.ScreenUtils
import com.fentavio.peltedor.StoryGroupListOrientation
import com.fentavio.peltedor.StoryGroupSize
import com.fentavio.peltedor.config.PeltedorConfig

data class BarSetting(
    val orientation: StoryGroupListOrientation,
    val sections: Int,
    val horizontalItemPadding: Int,
    val verticalItemPadding: Int,
    val backgroundColor: Int,
    val marginTop: Int,
    val marginBottom: Int,
    val marginStart: Int,
    val marginEnd: Int
) {

    /**
     * Each property is computed on first read and then cached, so a BarValues instance reflects
     * its inputs as they were at that first read.
     */
    internal class BarValues(
        config: PeltedorConfig,
        style: PeltedorStyle?,
        viewParams: ViewParams?
    ): StoryGroupStyler(config, style, viewParams) {

        val sectionCount by lazy {
            val sections = config.bar.section ?: 1
             // Once any style type is active, config.bar.section is ignored entirely, and a style
             // without barSections gives 1 rather than the config value.
             if (styleType != StoryGroupStyleType.None) {
                 style?.barSections ?: 1
            } else {
                sections
            }
        }

        val horizontalItemSpacing by lazy {
            // This default is used only when viewParams is null: Small uses the configured padding
            // or 15dp, and every other size uses it or 10dp.
            val horizontalItemSpacingDefault = when (size) {
                StoryGroupSize.Small -> {
                    config.bar.horizontalPaddingBetweenItems ?: ScreenUtils.dpToPx(15f)
                }
                else -> config.bar.horizontalPaddingBetweenItems  ?: ScreenUtils.dpToPx(10f)
            }

            val horizontalBetweenIcon = style?.barCoverHorizontalSpace ?: selectValue(6f, 13f)
            // With ViewParams the config padding is skipped; the style gap is multiplied by the
            // ratio and any fraction is dropped by toInt, so 6.5 × 1.5 = 9.75 gives 9.
            val spacing = viewParams?.let {
                (horizontalBetweenIcon * viewParams.ratio).toInt()
            } ?: horizontalItemSpacingDefault
            spacing
        }

        val verticalItemSpacing by lazy {
            val verticalItemSpacingDefault = when (size) {
                StoryGroupSize.Small -> {
                    config.bar.verticalPaddingBetweenItems ?: ScreenUtils.dpToPx(15f)
                }
                else -> config.bar.verticalPaddingBetweenItems  ?: ScreenUtils.dpToPx(10f)
            }

            val verticalBetweenItem = style?.barCoverVerticalSpace ?: selectValue(6f, 13f)
            // Same rule as the horizontal spacing: the scaled style value wins whenever viewParams
            // exists.
            val spacing = viewParams?.let {
                (verticalBetweenItem * viewParams.ratio).toInt()
            } ?: verticalItemSpacingDefault
            spacing
        }

        /**
         * Reads the style's barBackgroundColor under this name and yields 0 when no style is
         * given.
         */
        val initialIndex by lazy {
            style?.barBackgroundColor ?: 0
        }

        val verticalEdgeStart by lazy {
            // The configured vertical edge padding only counts for a vertical list; a horizontal
            // list gets 0 even if verticalEdgePadding is set, and ViewParams overrides both cases.
            val verticalEdgeStartDefault = if (orientation == StoryGroupListOrientation.Vertical) {
                config.bar.verticalEdgePadding  ?: ScreenUtils.dpToPx(8f)
            } else 0

            val topOn = style?.barMarginTop ?: selectValue(5f, 12f)
            val spacing = viewParams?.let {
                // Scale the style value by the view ratio
                (topOn * viewParams.ratio).toInt()
            } ?: verticalEdgeStartDefault
            spacing
        }

        val verticalEdgeEnd by lazy {
            val verticalEdgeEndDefault = if (orientation == StoryGroupListOrientation.Vertical) {
                config.bar.verticalEdgePadding  ?: ScreenUtils.dpToPx(8f)
            } else 0
            val bottomOn = style?.barMarginBottom ?: selectValue(5f, 12f)
            val spacing = viewParams?.let {
                // Scale the style value by the view ratio
                (bottomOn * viewParams.ratio).toInt()
            } ?: verticalEdgeEndDefault
            spacing
        }

        val horizontalEdgeStart by lazy {
            // This mirrors the vertical edge rule: only a horizontal list takes
            // horizontalEdgePadding or 8dp, and other orientations fall back to 0.
            val horizontalEdgeStartDefault = if (orientation == StoryGroupListOrientation.Horizontal) {
                config.bar.horizontalEdgePadding  ?: ScreenUtils.dpToPx(8f)
            } else 0

            val startOn = style?.barMarginStart ?: selectValue(10f, 12f)
            val spacing = viewParams?.let {
                // Scale the style value by the view ratio
                (startOn * viewParams.ratio).toInt()
            } ?: horizontalEdgeStartDefault
            spacing
        }

        val horizontalEdgeEnd by lazy {
            val horizontalEdgeEndDefault = if (orientation == StoryGroupListOrientation.Horizontal) {
                config.bar.horizontalEdgePadding  ?: ScreenUtils.dpToPx(8f)
            } else 0

            val endOn = style?.barMarginEnd ?: selectValue(10f, 12f)
            val spacing = viewParams?.let {
                // Scale the style value by the view ratio
                (endOn * viewParams.ratio).toInt()
            } ?: horizontalEdgeEndDefault
            spacing
        }
    }
}
