package app.peltedor.group

import app.pinicon.PeltedorStyle
import com.fentavio.peltedor.config.PeltedorConfig

/**
 * view is null when there are no view params. Energized sizes then fall back to plain dp defaults.
 */
data class InstanceSetting(
    val view: ViewParams?,
    val type: StoryGroupType2,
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
         * Every call builds new resolvers. The constructor arguments are positional, so their
         * order must match each data class.
         */
        fun build(): InstanceSetting {
            return InstanceSetting(
                peltedorStyling,
                styleType,
                BarSetting.BarValues(config, groupStyling, peltedorStyling)
                    .let {
                        // toInt truncates, so fractional pixel values are dropped and 12.9 becomes
                        // 12.
                        BarSetting(
                            it.orientation,
                            it.sectionCount.value.toInt(),
                            it.horizontalItemSpacing.value.toInt(),
                            it.verticalItemSpacing.value.toInt(),
                            it.initialIndex.value.toInt(),
                            it.verticalEdgeStart.value.toInt(),
                            it.verticalEdgeEnd.value.toInt(),
                            it.horizontalEdgeStart.value.toInt(),
                            it.horizontalEdgeEnd.value.toInt(),
                        )
                    },
                CoverSetting.CoverSettingResolver(config, groupStyling, peltedorStyling)
                    .let {
                        CoverSetting(
                            it.size,
                            it.getIconSize().first.toInt(),
                            it.getIconSize().second.toInt(),
                            it.customIconSizes.value,
                            it.iconCornerRadius.value.toInt(),
                            it.iconPadding.value.toInt(),
                            it.borderWidth.value.toInt(),
                            it.iconSpacing.value.toInt(),
                            it.iconBackgroundColor.value.toInt(),
                            it.thematicLabel.value,
                            it.titleSeenColor.value.toInt(),
                            it.titleUnseenColor.value.toInt(),
                            it.borderSeenColors.value,
                            it.borderUnseenColors.value,
                            it.borderAnimation.value,
                            it.pinIconVisible.value,
                            it.pinIcon.value,
                            it.pinColor.value.toInt(),
                            it.pinBackgroundColor.value.toInt(),
                            it.badgeOffset.value,
                            it.badgeTextSize.value.toInt(),
                            it.badgeRadius.value.toInt(),
                            it.badgePosition.value,
                            it.badgeInset.value.toFloat(),
                            it.badgeFont.value,
                            it.pinPosition.value,
                            it.zeroOffset.value,
                            TextSetting.TitleSettings(config, groupStyling, peltedorStyling)
                                .let {
                                    // This it is the title resolver. It shadows the cover resolver
                                    // inside this block.
                                    TextSetting(
                                        it.textFont.value,
                                        it.visible.value,
                                        it.gravity.value.toInt(),
                                        it.textSize.value.toFloat(),
                                        it.lineHeightValue.value.toFloat(),
                                        it.lines.value.toInt(),
                                        it.minLines.value.toInt(),
                                        it.maxLines.value.toInt(),
                                    )
                                }
                        )
                    },
                EnergizedSetting.EnergizedSettingBuilder(config, groupStyling, peltedorStyling)
                    .let {
                        // thumbnailRadius is read after width and height are available, because
                        // its lazy clamp reads both.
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
