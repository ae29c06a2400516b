/*
 * Configuration for the story bar. STRConfig holds the settings shared with the vertical feed, and
 * PeltedorConfig adds group and bar styling, built through a Builder whose setters each return the
 * builder. build() hands the Builder to the private constructor, which reads each field once into
 * a val, so setting a Builder field after build() leaves the built config unchanged. Every Builder
 * field starts from a default, and the endpoint defaults come from PeltedorEndpoints.resolve. All
 * fields of GroupStyling and BarStyling default to null.
 */
package com.fentavio.peltedor.config

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import app.countdown.CurrencyFormatter
import app.peltedor.data.UpdateType
import app.pinicon.EndpointConstants
import app.pinicon.PeltedorEndpoints
import com.fentavio.peltedor.ShareType
import com.fentavio.peltedor.StoryGroupAnimation
import com.fentavio.peltedor.StoryGroupCustomIconType
import com.fentavio.peltedor.StoryGroupListOrientation
import com.fentavio.peltedor.StoryGroupSize
import com.fentavio.peltedor.config.styling.group.StoryGroupViewFactory
import com.fentavio.peltedor.data.managers.product.STRProductItem

/**
 * Settings shared by the story bar and the vertical feed.
 */
abstract class STRConfig(
    val labels: Set<String>?,
    val customParameter: String?,
    val userData: Map<String, String>,
    val isTestMode: Boolean,
    val layoutDirection: STRLayoutDirection,
    val language: String?,
    val country: String?,
    val story: StoryStyling,
    val product: PeltedorProductConfig,
    val share: ShareConfig,
    val network: NetworkConfig,
) {
    /**
     * Set by the view; the config calls it when the host asks for fresh data.
     */
    internal var onDataUpdate: ((UpdateType) -> Unit)? = null

    /**
     * Horizontal here; PeltedorConfig overrides it to read its BarStyling.
     */
    open val orientation: StoryGroupListOrientation get() = StoryGroupListOrientation.Horizontal
}

/**
 * The story bar's configuration; build it with [Builder].
 */
class PeltedorConfig private constructor(
    builder: Builder,
) : STRConfig(
    builder.labels, builder.customParameter, builder.userData, builder.isTestMode, builder.layoutDirection,
    builder.language, builder.country, builder.story, builder.product, builder.share, builder.network
) {
    val group: GroupStyling = builder.group
    val bar: BarStyling = builder.bar

    /**
     * A BarStyling with no orientation falls back to Horizontal, the same as the base class.
     */
    override val orientation: StoryGroupListOrientation get() = bar.orientation ?: StoryGroupListOrientation.Horizontal

    /**
     * The fields are internal and have no getters of their own, so the private constructor reads
     * them back directly.
     */
    class Builder {
        internal var labels: Set<String>? = null
        internal var customParameter: String? = null
        internal var userData: Map<String, String> = emptyMap()
        internal var isTestMode = false
        internal var layoutDirection = STRLayoutDirection.LTR
        internal var language: String? = null
        internal var country: String? = null
        internal var story = StoryStyling()
        internal var product = PeltedorProductConfig()
        internal var share = ShareConfig()
        internal var network = NetworkConfig()
        internal var group = GroupStyling()
        internal var bar = BarStyling()

        fun setLabels(labels: Set<String>?) = apply { this.labels = labels }
        fun setCustomParameter(customParameter: String?) = apply { this.customParameter = customParameter }
        /**
         * The map reference is stored as it is, so later changes to a mutable map passed in show
         * through.
         */
        fun setUserData(userData: Map<String, String>) = apply { this.userData = userData }
        fun setTestMode(isTestMode: Boolean) = apply { this.isTestMode = isTestMode }
        fun setLayoutDirection(layoutDirection: STRLayoutDirection) = apply { this.layoutDirection = layoutDirection }
        /**
         * Sets both parts together, so passing null for one clears it even if it was set before.
         */
        fun setLocale(language: String?, country: String?) = apply { this.language = language; this.country = country }
        fun setStoryStyling(story: StoryStyling) = apply { this.story = story }
        fun setProductConfig(product: PeltedorProductConfig) = apply { this.product = product }
        fun setShareConfig(share: ShareConfig) = apply { this.share = share }
        fun setNetworkConfig(network: NetworkConfig) = apply { this.network = network }
        fun setStoryGroupStyling(group: GroupStyling) = apply { this.group = group }
        fun setBarStyling(bar: BarStyling) = apply { this.bar = bar }
        fun build() = PeltedorConfig(this)
    }
}

/**
 * Each value carries the matching View layout-direction constant.
 */
enum class STRLayoutDirection(val layoutDirection: Int) {
    LTR(View.LAYOUT_DIRECTION_LTR),
    RTL(View.LAYOUT_DIRECTION_RTL)
}

/**
 * Endpoints; each defaults to [EndpointConstants] as [PeltedorEndpoints] resolves it.
 */
class NetworkConfig(
    val listUrl: String = PeltedorEndpoints.resolve(EndpointConstants().peltedorListEndpoint),
    val analyticsUrl: String = PeltedorEndpoints.resolve(EndpointConstants().peltedorAnalyticsEndpoint),
    val productUrl: String = PeltedorEndpoints.resolve(EndpointConstants().peltedorProductEndpoint),
    val shareUrl: String = PeltedorEndpoints.resolve(EndpointConstants().shareUrl),
)

/**
 * progressBarColor defaults to two Int colors. -0x1 is the signed Int form of 0xFFFFFFFF, which
 * Kotlin would otherwise read as a Long literal.
 */
class StoryStyling(
    val isTitleVisible: Boolean = true,
    val isHeaderIconVisible: Boolean = true,
    val isCloseButtonVisible: Boolean = true,
    val titleTypeface: Typeface = Typeface.DEFAULT,
    interactiveTypeface: Typeface? = null,
    val progressBarColor: List<Int> = listOf(0x66FFFFFF, -0x1),
    val closeButtonIcon: Drawable? = null,
) {
    /**
     * Keeps the host's raw choice, which is null when it was not given, while interactiveTypeface
     * below falls back to Typeface.DEFAULT.
     */
    val _interactiveTypeface: Typeface? = interactiveTypeface
    val interactiveTypeface: Typeface get() = _interactiveTypeface ?: Typeface.DEFAULT
}

/**
 * Shopping settings; [feed] holds the host's products for each automated shoppable group, by the
 * group's name.
 */
class PeltedorProductConfig(
    val isFallbackEnabled: Boolean = false,
    val isCartEnabled: Boolean = false,
    val feed: Map<String, List<STRProductItem>>? = null,
) {
    /**
     * Internal and mutable, so it is set after construction from inside the module and not through
     * the constructor.
     */
    internal var priceFormatter: CurrencyFormatter? = null
}

/**
 * [url] may hold {story_id} and {story_group_id}; the share link endpoint by default.
 */
class ShareConfig(
    val shareType: ShareType = ShareType.Link,
    val url: String = PeltedorEndpoints.resolve(EndpointConstants().shareUrl),
    val isAppLogoVisible: Boolean = true,
    val facebookAppID: String? = null,
)

/**
 * Pinned is the only StoryGroupCustomIconType, so today this can only size the pinned icon.
 */
class CustomIconSize(val type: StoryGroupCustomIconType, val size: Float)

/**
 * Every field may be null and defaults to null.
 */
class GroupStyling(
    val size: StoryGroupSize? = null,
    val iconWidth: Int? = null,
    val iconHeight: Int? = null,
    val iconCornerRadius: Int? = null,
    val iconBackgroundColor: Int? = null,
    val iconBorderColorSeen: List<Int>? = null,
    val iconBorderColorNotSeen: List<Int>? = null,
    val iconBorderAnimation: StoryGroupAnimation? = null,
    val iconThematicImageLabel: String? = null,
    val customIconSizeList: List<CustomIconSize>? = null,
    val isTitleVisible: Boolean? = null,
    val titleTypeface: Typeface? = null,
    val titleTextSize: Pair<Int, Int?>? = null,
    val titleSeenColor: Int? = null,
    val titleNotSeenColor: Int? = null,
    val titleLineCount: Int? = null,
    val titleMinLineCount: Int? = null,
    val titleMaxLineCount: Int? = null,
    val pinIconVisible: Boolean? = null,
    val pinIconColor: Int? = null,
    val groupViewFactory: StoryGroupViewFactory? = null,
)

/**
 * PeltedorConfig.orientation reads orientation, falling back to Horizontal when it is null.
 */
class BarStyling(
    val orientation: StoryGroupListOrientation? = null,
    val section: Int? = null,
    val horizontalEdgePadding: Int? = null,
    val verticalEdgePadding: Int? = null,
    val horizontalPaddingBetweenItems: Int? = null,
    val verticalPaddingBetweenItems: Int? = null,
)
