/*
 * Collects every resolved style value for one story group instance into a single InstanceSetting.
 * The builder's build method creates resolvers for the bar, the cover, the cover title text and
 * the energized style, each from the same config, style and view params. It reads their values and
 * copies them into the matching data classes, while the view params and style type pass through
 * unchanged.
 */
package app.peltedor.group

import app.pinicon.PeltedorStyle
import com.fentavio.peltedor.config.PeltedorConfig

data class InstanceSetting(
    val view: ViewParams?,
    val type: StoryGroupStyleType,
    val bar: BarSetting,
    val baseCover: CoverSetting,
    val energized: EnergizedSetting,
) {
    class InstanceSettingBuilder(
        config: PeltedorConfig,
        groupStyling: PeltedorStyle?,
        peltedorStyling: ViewParams?,
    ) : StoryGroupStyler(config, groupStyling, peltedorStyling) {

        /**
         * Each call creates new resolver objects, so lazily derived values are computed again on
         * every call rather than shared between results.
         */
        fun build(): InstanceSetting {
            return InstanceSetting(
                peltedorStyling,
                styleType,
                BarSetting.BarValues(config, groupStyling, peltedorStyling)
                    .let {
                        // The arguments are positional, so their order must match the BarSetting
                        // constructor's parameter order; swapping two values of the same type
                        // would still compile.
                        BarSetting(
                            it.orientation,
                            it.sectionCount,
                            it.horizontalItemSpacing,
                            it.verticalItemSpacing,
                            it.initialIndex,
                            it.verticalEdgeStart,
                            it.verticalEdgeEnd,
                            it.horizontalEdgeStart,
                            it.horizontalEdgeEnd,
                        )
                    },
                CoverSetting.CoverSettingResolver(config, groupStyling, peltedorStyling)
                    .let {
                        // Named arguments map resolver properties onto CoverSetting fields, so
                        // each pairing is spelled out here rather than relying on position.
                        CoverSetting(
                            size = it.size,
                            width = it.iconSize.first,
                            height = it.iconSize.second,
                            customIconSizeMap = it.customIconSizes,
                            borderRadius = it.iconCornerRadius,
                            borderWidth = it.iconPadding,
                            borderSpace = it.borderWidth,
                            titleTopMargin = it.iconSpacing,
                            backgroundColor = it.iconBackgroundColor,
                            thematicIconLabel = it.thematicLabel,
                            textSeenColor = it.titleSeenColor,
                            textUnseenColor = it.titleUnseenColor,
                            borderSeenColors = it.borderSeenColors,
                            borderUnseenColors = it.borderUnseenColors,
                            borderAnimation = it.borderAnimation,
                            pinIconVisible = it.pinIconVisible,
                            pinIcon = it.pinIcon,
                            pinBackgroundColor = it.pinBackgroundColor,
                            pinColor = it.pinColor,
                            pinOffset = it.pinOffset,
                            pinSize = it.pinSize,
                            pinRadius = it.pinRadius,
                            pinPosition = it.pinPosition,
                            badgeTextSize = it.badgeTextSize,
                            badgeFont = it.titleTypeface,
                            badgePosition = it.badgePosition,
                            badgeOffset = it.zeroOffset,
                            text = TextSetting.TitleSettings(config, groupStyling, peltedorStyling)
                                .let {
                                    // Inside this block the inner it is the title resolver and
                                    // shadows the cover resolver's it; the text settings come from
                                    // their own resolver built from the same three inputs.
                                    TextSetting(
                                        it.typeface,
                                        it.visible,
                                        it.gravity,
                                        it.textSize,
                                        it.lineHeightValue,
                                        it.lines,
                                        it.minLines,
                                        it.maxLines,
                                    )
                                }
                        )
                    },
                EnergizedSetting.EnergizedSettingBuilder(config, groupStyling, peltedorStyling)
                    .let {
                        // As with the bar, the energized values are passed by position, so their
                        // order must match EnergizedSetting's declaration. thumbnailRadius reads
                        // the builder's width and height, which are computed on first access.
                        EnergizedSetting(
                            it.thumbnailWidth,
                            it.thumbnailHeight,
                            it.thumbnailRadius,
                            it.coverPosition,
                            it.coverVisible,
                            it.contentInset,
                        )
                    }
            )
        }
    }
}
