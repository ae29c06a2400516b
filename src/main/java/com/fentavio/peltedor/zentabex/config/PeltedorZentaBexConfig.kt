/*
 * Builds the feed's configuration only through Builder, since the constructor is private. build
 * hands the builder's shared values to STRConfig in its parameter order and keeps the feed's own
 * styling, bar, group and cover limit as fields. Each setter replaces one builder value and
 * returns the same builder, so calls chain. A config built earlier keeps the values it read then,
 * though any styling object passed in is shared, not copied; only peltedorStyle can change
 * afterwards.
 */
package com.fentavio.peltedor.zentabex.config

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import app.pinicon.PeltedorStyle
import com.fentavio.peltedor.config.BarStyling
import com.fentavio.peltedor.config.NetworkConfig
import com.fentavio.peltedor.config.PeltedorProductConfig
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.config.STRLayoutDirection
import com.fentavio.peltedor.config.ShareConfig
import com.fentavio.peltedor.config.StoryStyling

/**
 * The vertical feed's configuration; build it with [Builder].
 */
class PeltedorZentaBexConfig private constructor(
    builder: Builder,
) : STRConfig(
    builder.labels, builder.customParameter, builder.userData, builder.isTestMode, builder.layoutDirection,
    builder.language, builder.country, builder.story, builder.product, builder.share, builder.network
) {
    /**
     * The three are read from the builder once, at construction.
     */
    val zentaBexStyling: ZentaBexStyling = builder.zentaBexStyling
    val bar: BarStyling = builder.bar
    val group: ZentaBexGroupStyling = builder.group

    /**
     * How many covers the bar shows at most; null shows every group.
     */
    val maxItemCount: Int? = builder.maxItemCount

    /**
     * The style the stories answer sends; set on each load.
     */
    var peltedorStyle: PeltedorStyle? = null

    /**
     * The like and share buttons stand in a sidebar; layers keep clear of it when it shows.
     */
    fun hasSidebar(): Boolean = zentaBexStyling.isLikeButtonVisible || zentaBexStyling.isShareButtonVisible

    /**
     * Fields are internal so that only this module reads them; each starts with the default used
     * when its setter is never called.
     */
    class Builder {
        internal var labels: Set<String>? = null
        internal var customParameter: String? = null
        /**
         * Empty rather than null when unset.
         */
        internal var userData: Map<String, String> = emptyMap()
        internal var isTestMode = false
        internal var layoutDirection = STRLayoutDirection.LTR
        internal var language: String? = null
        internal var country: String? = null
        internal var story = StoryStyling()
        internal var product = PeltedorProductConfig()
        internal var share = ShareConfig()
        internal var network = NetworkConfig()
        /**
         * Its defaults show both buttons, so hasSidebar is true unless both are switched off:
         * hiding only the like button still leaves the sidebar.
         */
        internal var zentaBexStyling = ZentaBexStyling()
        internal var bar = BarStyling()
        internal var group = ZentaBexGroupStyling()
        /**
         * Null means no limit.
         */
        internal var maxItemCount: Int? = null

        fun setLabels(labels: Set<String>?) = apply { this.labels = labels }
        fun setCustomParameter(customParameter: String?) = apply { this.customParameter = customParameter }
        fun setUserData(userData: Map<String, String>) = apply { this.userData = userData }
        fun setTestMode(isTestMode: Boolean) = apply { this.isTestMode = isTestMode }
        fun setLayoutDirection(layoutDirection: STRLayoutDirection) = apply { this.layoutDirection = layoutDirection }
        /**
         * Language and country are set together; null clears either one.
         */
        fun setLocale(language: String?, country: String?) = apply { this.language = language; this.country = country }
        fun setStoryStyling(story: StoryStyling) = apply { this.story = story }
        fun setProductConfig(product: PeltedorProductConfig) = apply { this.product = product }
        fun setShareConfig(share: ShareConfig) = apply { this.share = share }
        fun setNetworkConfig(network: NetworkConfig) = apply { this.network = network }
        fun setZentaBexStyling(zentaBexStyling: ZentaBexStyling) = apply { this.zentaBexStyling = zentaBexStyling }
        fun setBarStyling(bar: BarStyling) = apply { this.bar = bar }
        fun setGroupStyling(group: ZentaBexGroupStyling) = apply { this.group = group }
        fun setMaxItemCount(maxItemCount: Int?) = apply { this.maxItemCount = maxItemCount }
        /**
         * Can be called again, each time making a new config from the builder's current values.
         */
        fun build() = PeltedorZentaBexConfig(this)
    }
}

/**
 * The feed player's own buttons.
 */
class ZentaBexStyling(
    val isLikeButtonVisible: Boolean = true,
    val isShareButtonVisible: Boolean = true,
    val likeButtonIcon: Drawable? = null,
    val shareButtonIcon: Drawable? = null,
    val isProgressBarVisible: Boolean = true,
)

/**
 * The feed bar's covers, sizes in px; the counts are how many views or likes a cover needs before
 * it shows them.
 */
class ZentaBexGroupStyling(
    val iconHeight: Int = 560,
    val iconWidth: Int = 320,
    val iconBackgroundColor: Int = Color.LTGRAY,
    val iconThematicImageLabel: String? = null,
    val iconCornerRadius: Int = 16,
    val typeface: Typeface = Typeface.DEFAULT,
    val isTitleVisible: Boolean = true,
    val impressionIcon: Drawable? = null,
    val likeIcon: Drawable? = null,
    val textColor: Int = Color.WHITE,
    val minImpressionCountToShowIcon: Int = 1,
    val minLikeCountToShowIcon: Int = 1,
    val typeIndicatorVisibility: Boolean = true,
)
