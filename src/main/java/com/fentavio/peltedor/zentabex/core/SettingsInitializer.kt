/*
 * Builds the view's ReelsInstanceSetting from its init config, then runs the view's setup. The
 * config's bar section feeds the group list layout, its group section feeds the cover and text
 * settings, and viewParams is passed through as given. The Boolean result reports whether the
 * settings were applied.
 */
package com.fentavio.peltedor.zentabex.core

import app.peltedor.group.ViewParams
import app.reels2.GroupListLayout
import app.reels2.ReelsCoverSettings
import app.reels2.ReelsInstanceSetting
import app.reels2.ReelsTextSettings

internal class SettingsInitializer(private val view: STRZentaBexView) : Function2<ViewParams?, Boolean, Boolean> {
    override fun invoke(viewParams: ViewParams?, refresh: Boolean): Boolean {
        // A blank or whitespace-only peltedorId returns false before settings are built and before
        // setupView runs, so the view keeps its previous settings.
        return if (view.peltedorZentaBexInit.peltedorId.isBlank()) {
            false
        } else {
            // The style is read but does not affect the settings
            view.peltedorZentaBexInit.config.peltedorStyle
            // The settings are assigned before setupView is called, so they are already in place
            // when setup runs.
            view.settings = ReelsInstanceSetting(
                viewParams,
                view.peltedorZentaBexInit.config.run {
                    // Each edge padding value is passed twice in a row, so both slots of each pair
                    // get the same value; for example, a verticalEdgePadding of 8 fills both
                    // vertical edge slots.
                    return@run GroupListLayout(
                        this.bar.orientation,
                        this.bar.section,
                        this.bar.horizontalPaddingBetweenItems,
                        this.bar.verticalPaddingBetweenItems,
                        this.bar.verticalEdgePadding,
                        this.bar.verticalEdgePadding,
                        this.bar.horizontalEdgePadding,
                        this.bar.horizontalEdgePadding
                    )
                },
                view.peltedorZentaBexInit.config.run {
                    // The typeface and title visibility are nested in a ReelsTextSettings inside
                    // the cover settings; the other arguments are copied straight from the group
                    // config.
                    return@run ReelsCoverSettings(
                        this.group.iconHeight,
                        this.group.iconWidth,
                        this.group.iconBackgroundColor,
                        this.group.iconThematicImageLabel,
                        this.group.iconCornerRadius,
                        ReelsTextSettings(
                            this.group.typeface,
                            this.group.isTitleVisible
                        ),
                        this.group.impressionIcon,
                        this.group.likeIcon,
                        this.group.textColor,
                        this.group.minImpressionCountToShowIcon,
                        this.group.minLikeCountToShowIcon,
                        this.group.typeIndicatorVisibility,
                    )
                }
            )
            view.setupView()
            // True means the settings were rebuilt and setupView has run.
            true
        }
    }
}
