/*
 * Holds the finished visual settings of one story group cover: size, border, colours, pin, badge
 * and title text. The nested CoverSettingResolver derives each such value lazily from a
 * PeltedorConfig, an optional PeltedorStyle and optional ViewParams, using size, styleType,
 * orientation and selectValue from its StoryGroupStyler base. When ViewParams is present, a
 * dimension drops its dp default and becomes a style value, or a selectValue fallback, times the
 * view ratio. Several lazy values read others, such as iconSize, iconCornerRadius, pinPosition and
 * pinSize, so they can be read in any order. CoverSetting then compares, hashes and prints all of
 * its constructor properties.
 */
package app.peltedor.group

import android.graphics.PointF
import android.graphics.Typeface
import app.pinicon.PinIconType
import app.pinicon.ScalePosition
import app.pinicon.PeltedorGroupItem
import app.pinicon.PeltedorStyle
import app.util.ScreenUtils
import com.fentavio.peltedor.StoryGroupAnimation
import com.fentavio.peltedor.StoryGroupCustomIconType
import com.fentavio.peltedor.StoryGroupListOrientation
import com.fentavio.peltedor.StoryGroupSize
import com.fentavio.peltedor.config.PeltedorConfig

/**
 * Plain class, not a data class, so equals, hashCode and toString below are written by hand; a new
 * constructor property must be added to all three or two covers that differ only in it will
 * compare equal.
 */
class CoverSetting(

    val size: StoryGroupSize,
    val width: Int,
    val height: Int,
    val customIconSizeMap: Map<StoryGroupCustomIconType, FloatSize>,
    val borderRadius: Int,
    val borderWidth: Int,
    val borderSpace: Int,
    val titleTopMargin: Int,
    val backgroundColor: Int,
    val thematicIconLabel: String?,
    val textSeenColor: Int,
    val textUnseenColor: Int,
    val borderSeenColors: List<Int>,
    val borderUnseenColors: List<Int>,
    val borderAnimation: StoryGroupAnimation,
    val pinIconVisible: Boolean,
    val pinIcon: PinIconType,
    val pinBackgroundColor: Int,
    val pinColor: Int,
    val pinOffset: PointF,
    val pinSize: Int,
    val pinRadius: Int,
    val pinPosition: ScalePosition,
    val badgeTextSize: Float,
    val badgeFont: Typeface,
    val badgePosition: ScalePosition,
    val badgeOffset: PointF,
    val text: TextSetting,
) {
    /**
     * Returns the Pinned entry of customIconSizeMap only when the item is non-null and pinned; a
     * null item, an unpinned item or a pinned item with no Pinned entry all fall back to width by
     * height.
     */
    internal fun resolveIconSize(item: PeltedorGroupItem?): FloatSize {
        return item?.takeIf { it.pinned }?.let {
            customIconSizeMap[StoryGroupCustomIconType.Pinned]
        } ?: FloatSize(width.toFloat(), height.toFloat())
    }

    /**
     * Each lazy property below is computed on first read and cached for the life of this resolver,
     * so later changes to config or style are not seen by values already read.
     */
    internal class CoverSettingResolver(
        config: PeltedorConfig,
        style: PeltedorStyle?,
        viewParams: ViewParams?
    ) : StoryGroupStyler(config, style, viewParams) {

        /**
         * Starts from a square chosen by size: 80dp for Large, 60dp for Small, and for Custom the
         * config width and height, each falling back to 80dp on its own. Non-null viewParams then
         * replaces both sides, truncating to Int; for example ratio 2 with no coverWidth and
         * selectValue giving 47 yields a width of 94.
         */
        val iconSize: Pair<Int, Int> by lazy {
            var width: Int
            var height: Int

            when (size) {
                StoryGroupSize.Large -> {
                    width = ScreenUtils.dpToPx(80f)
                    height = ScreenUtils.dpToPx(80f)
                }
                StoryGroupSize.Small -> {
                    width = ScreenUtils.dpToPx(60f)
                    height = ScreenUtils.dpToPx(60f)
                }
                StoryGroupSize.Custom -> {
                    width = config.group.iconWidth ?: ScreenUtils.dpToPx(80f)
                    height = config.group.iconHeight ?: ScreenUtils.dpToPx(80f)
                }
            }

            viewParams?.let {
                width = ((style?.coverWidth ?: selectValue(47f, 45f)) * it.ratio).toInt()
                height = ((style?.coverHeight ?: selectValue(47f, 45f)) * it.ratio).toInt()
            }

            width to height
        }

        /**
         * Built only for StoryGroupStyleType.None. Any other style type, or a null customIconSizeList,
         * yields an empty map.
         */
        val customIconSizes: Map<StoryGroupCustomIconType, FloatSize> by lazy {
            // Horizontal lists keep the icon height and take customSize.size as width, Vertical
            // lists keep the width and take it as height, and any other orientation adds nothing.
            // A type listed twice keeps the later size, in the place where it was first inserted.
            if (styleType == StoryGroupStyleType.None) {
                config.group.customIconSizeList?.let { sizeList ->
                    val sizes = LinkedHashMap<StoryGroupCustomIconType, FloatSize>()
                    for (customSize in sizeList) {
                        when (orientation) {
                            StoryGroupListOrientation.Horizontal -> sizes[customSize.type] = FloatSize(customSize.size, iconSize.second.toFloat())
                            StoryGroupListOrientation.Vertical -> sizes[customSize.type] = FloatSize(iconSize.first.toFloat(), customSize.size)
                            else -> {}
                        }
                    }
                    sizes
                }.orEmpty()
            } else {
                mapOf()
            }
        }

        /**
         * Large and Small start at half the icon width; Custom uses the config radius or 40dp.
         * Non-null viewParams replaces either with the scaled style radius.
         */
        val iconCornerRadius: Int by lazy {
            var cornerRadius = when(size) {
                StoryGroupSize.Large -> (iconSize.first.toFloat() * 0.5f).toInt()
                StoryGroupSize.Small -> (iconSize.first.toFloat() * 0.5f).toInt()
                StoryGroupSize.Custom -> config.group.iconCornerRadius ?: ScreenUtils.dpToPx(40f)
            }
            viewParams?.let {
                cornerRadius = ((style?.borderRadius ?: selectValue(23.5f, 22.5f)) * it.ratio).toInt()
            }
            // Clamps to half the shorter side so the corners never exceed a circle; for an 80 by
            // 60 icon with a Custom radius of 50 the result is min(50, min(40, 30)) = 30.
            minOf(
                cornerRadius,
                minOf((iconSize.first.toFloat() * 0.5f).toInt(), (iconSize.second.toFloat() * 0.5f).toInt())
            )
        }

        /**
         * 3dp by default; with viewParams it is the style borderWidth, or selectValue, times the
         * ratio, so 1.5 at ratio 2 gives 3.
         */
        val iconPadding: Int by lazy {
            var padding = ScreenUtils.dpToPx(3f)
            viewParams?.let {
                padding = ((style?.borderWidth ?: selectValue(1.5f, 1.5f)) * it.ratio).toInt()
            }
            padding
        }

        val borderWidth: Int by lazy {
            // Adds half of iconPadding to the gap before truncating; with viewParams at ratio 2
            // and a gap of 1.5, this is 3.0 + 3 * 0.5 = 4.5, stored as 4.
            var padding = (ScreenUtils.dpToPx(2f) + iconPadding * 0.5f).toInt()
            viewParams?.let {
                val borderSpace = (style?.borderSpace ?: selectValue(1.5f, 1f)) * it.ratio
                padding = (borderSpace + iconPadding * 0.5f).toInt()
            }
            padding
        }

        /**
         * Gap used between cover and title: 6dp for Large and Custom, 3dp for Small, or the scaled
         * style coverTitleSpace when viewParams is present.
         */
        val iconSpacing: Int by lazy {
            var spacing = when(size) {
                StoryGroupSize.Large -> ScreenUtils.dpToPx(6f)
                StoryGroupSize.Small -> ScreenUtils.dpToPx(3f)
                StoryGroupSize.Custom -> ScreenUtils.dpToPx(6f)
            }
            viewParams?.let {
                spacing = ((style?.coverTitleSpace ?: selectValue(3f, 3f)) * it.ratio).toInt()
            }
            spacing
        }

        val iconBackgroundColor: Int by lazy {
            // For StoryGroupStyleType.None the order is style, then config, then default. For any
            // other type config is skipped, and only style or the default apply. The title,
            // border, animation and typeface properties below follow the same rule.
            var backgroundColor = style?.coverBackgroundColor ?: config.group.iconBackgroundColor ?: StoryGroupDefaults.defaultBackgroundColor
            if (styleType != StoryGroupStyleType.None) {
                backgroundColor = style?.coverBackgroundColor ?: StoryGroupDefaults.defaultBackgroundColor
            }
            backgroundColor
        }

        /**
         * Taken from config alone; neither style nor styleType affects it.
         */
        val thematicLabel: String? by lazy {
            config.group.iconThematicImageLabel
        }

        val titleSeenColor: Int by lazy {
            var titleSeenColor = style?.textSeenColor ?: config.group.titleSeenColor ?: -0x1000000
            if (styleType != StoryGroupStyleType.None) {
                titleSeenColor = style?.textSeenColor ?: -0x1000000
            }
            titleSeenColor
        }

        val titleUnseenColor: Int by lazy {
            var titleUnseenColor = style?.textUnseenColor ?: config.group.titleNotSeenColor ?: -0x1000000
            if (styleType != StoryGroupStyleType.None) {
                titleUnseenColor = style?.textUnseenColor ?: -0x1000000
            }
            titleUnseenColor
        }

        val borderSeenColors: List<Int> by lazy {
            var borderSeenColors = style?.borderSeenColors ?: config.group.iconBorderColorSeen ?: StoryGroupDefaults.defaultLoadingColors
            if (styleType != StoryGroupStyleType.None) {
                borderSeenColors = style?.borderSeenColors ?: StoryGroupDefaults.defaultLoadingColors
            }
            borderSeenColors
        }

        val borderUnseenColors: List<Int> by lazy {
            var borderUnseenColors = style?.borderUnseenColors ?: config.group.iconBorderColorNotSeen ?: StoryGroupDefaults.defaultRingColors
            if (styleType != StoryGroupStyleType.None) {
                borderUnseenColors = style?.borderUnseenColors ?: StoryGroupDefaults.defaultRingColors
            }
            borderUnseenColors
        }

        /**
         * The chosen animation survives only for a circle: a square icon whose corner radius is
         * exactly half its width. An 80 by 80 icon with radius 40 keeps it, while radius 30 or an
         * 80 by 60 icon gives Disabled, whatever style or config asked for.
         */
        val borderAnimation: StoryGroupAnimation by lazy {
            var animation = style?.animation ?: config.group.iconBorderAnimation ?: StoryGroupDefaults.defaultAnimation
            if (styleType != StoryGroupStyleType.None) {
                animation = style?.animation ?: StoryGroupDefaults.defaultAnimation
            }
            if ((iconSize.first != iconSize.second) || (iconCornerRadius != (iconSize.first * 0.5f).toInt())) {
                StoryGroupAnimation.Disabled
            } else {
                animation
            }
        }

        val pinIconVisible: Boolean by lazy {
            // Unlike the colour properties, this reads style, then config, then true for every
            // styleType, with no None check.
            style?.pinVisible ?: config.group.pinIconVisible ?: true
        }

        /**
         * StoryGroupStyleType.None always gets Star. A style pin icon applies only to other types.
         * pinPosition and badgePosition follow the same rule.
         */
        val pinIcon: PinIconType by lazy {
            var pinIcon = PinIconType.Star
            if (styleType != StoryGroupStyleType.None) {
                pinIcon = style?.pinIcon ?: pinIcon
            }
            pinIcon
        }

        val pinColor: Int by lazy {
            // Reads style.pinBackgroundColor into pinColor. For types other than None, a missing
            // style value falls back by type: Classic to the ring start colour, Energized to the
            // ring end colour; this branch never runs for None, so the None arm only completes the
            // exhaustive when.
            var pinColor = style?.pinBackgroundColor ?: config.group.pinIconColor ?: StoryGroupDefaults.defaultAccentColor
            if (styleType != StoryGroupStyleType.None) {
                pinColor = style?.pinBackgroundColor ?: when (styleType) {
                    StoryGroupStyleType.Classic -> StoryGroupDefaults.defaultRingStartColor
                    StoryGroupStyleType.Energized -> StoryGroupDefaults.defaultRingEndColor
                    StoryGroupStyleType.None -> 0
                }
            }
            pinColor
        }

        val pinBackgroundColor: Int by lazy {
            // None keeps -1 and ignores style; other types read style.pinColor, then fall back to
            // the default text colour for Classic or the default icon colour for Energized.
            var pinBackgroundColor = -1
            if (styleType != StoryGroupStyleType.None) {
                pinBackgroundColor = style?.pinColor ?: when (styleType) {
                    StoryGroupStyleType.Classic -> StoryGroupDefaults.defaultTextColor
                    StoryGroupStyleType.Energized -> StoryGroupDefaults.defaultIconColor
                    StoryGroupStyleType.None -> 0
                }
            }
            pinBackgroundColor
        }

        val pinPosition: ScalePosition by lazy {
            var pinPosition = ScalePosition.BottomRight
            if (styleType != StoryGroupStyleType.None) {
                pinPosition = style?.pinPosition ?: pinPosition
            }
            pinPosition
        }

        /**
         * Large and Small ignore the computed inset and use fixed offsets of 3dp and 2dp; only
         * Custom uses it. For a Custom cover with corner radius 40 at BottomRight both axes become
         * 40 * 0.14909647, about 5.96; any non-corner position gives 0.
         */
        val pinOffset: PointF by lazy {
            // Corner positions get an inset proportional to the corner radius
            val offset = when (pinPosition) {
                ScalePosition.TopLeft,
                ScalePosition.TopRight,
                ScalePosition.BottomLeft,
                ScalePosition.BottomRight -> iconCornerRadius * 0.14909647f
                else -> 0f
            }
            when (size) {
                StoryGroupSize.Large -> PointF(
                    ScreenUtils.dpToPx(3).toFloat(),
                    ScreenUtils.dpToPx(3).toFloat()
                )
                StoryGroupSize.Small -> PointF(
                    ScreenUtils.dpToPx(2).toFloat(),
                    ScreenUtils.dpToPx(2).toFloat()
                )
                StoryGroupSize.Custom -> PointF(
                    offset,
                    offset
                )
            }
        }

        /**
         * Reads pinSize, which is declared below; lazy evaluation makes that order harmless.
         * Starts at half the pin size, or the scaled style radius with viewParams, and is clamped
         * so it never exceeds half the pin size; pinSize 22 with a scaled radius of 12 gives 11.
         */
        val pinRadius: Int by lazy {
            var pinRadius = (pinSize * 0.5f).toInt()
            viewParams?.let {
                pinRadius = ((style?.pinRadius ?: selectValue(5.5f, 6f)) * it.ratio).toInt()
            }
            pinRadius = minOf(pinRadius, (pinSize * 0.5f).toInt())
            pinRadius
        }

        /**
         * Pin diameter: 21dp for Large and Custom, 18dp for Small, or the scaled style pinSize,
         * truncated, when viewParams is present.
         */
        val pinSize: Int by lazy {
            var pinSize = ScreenUtils.dpToPx(when (size) {
                StoryGroupSize.Large -> 21f
                StoryGroupSize.Small -> 18f
                StoryGroupSize.Custom -> 21f
            })
            viewParams?.let {
                pinSize = ((style?.pinSize ?: selectValue(11f, 12f)) * it.ratio).toInt()
            }
            pinSize
        }

        /**
         * Unlike the other scaled values this one is not truncated, so a style size of 7 at ratio
         * 1.5 stays 10.5.
         */
        val badgeTextSize: Float by lazy {
            var textSize: Float = ScreenUtils.dpToPx(when (size) {
                StoryGroupSize.Large -> 12f
                StoryGroupSize.Small -> 11f
                StoryGroupSize.Custom -> 12f
            }).toFloat()
            viewParams?.let {
                textSize = (style?.badgeTextSize ?: selectValue(7f, 7f)) * it.ratio
            }
            textSize
        }

        /**
         * Follows the style, config, default order for None and skips config for other types, with
         * Typeface.DEFAULT last.
         */
        val titleTypeface: Typeface by lazy {
            var titleTypeface = style?.typeface ?: config.group.titleTypeface ?: Typeface.DEFAULT
            if (styleType != StoryGroupStyleType.None) {
                titleTypeface = style?.typeface ?: Typeface.DEFAULT
            }
            titleTypeface
        }

        val badgePosition: ScalePosition by lazy {
            // BottomCenter unless a non-None styleType has a style badgePosition.
            var badgePosition = ScalePosition.BottomCenter
            if (styleType != StoryGroupStyleType.None) {
                badgePosition = style?.badgePosition ?: badgePosition
            }
            badgePosition
        }

        /**
         * Created once per resolver, so every read of this property returns the same PointF
         * instance.
         */
        val zeroOffset: PointF by lazy {
            PointF(0f, 0f)
        }

    }

    /**
     * Compares every constructor property in declaration order and returns at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoverSetting) return false

        if (size != other.size) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (customIconSizeMap != other.customIconSizeMap) return false
        if (borderRadius != other.borderRadius) return false
        if (borderWidth != other.borderWidth) return false
        if (borderSpace != other.borderSpace) return false
        if (titleTopMargin != other.titleTopMargin) return false
        if (backgroundColor != other.backgroundColor) return false
        if (thematicIconLabel != other.thematicIconLabel) return false
        if (textSeenColor != other.textSeenColor) return false
        if (textUnseenColor != other.textUnseenColor) return false
        if (borderSeenColors != other.borderSeenColors) return false
        if (borderUnseenColors != other.borderUnseenColors) return false
        if (borderAnimation != other.borderAnimation) return false
        if (pinIconVisible != other.pinIconVisible) return false
        if (pinIcon != other.pinIcon) return false
        if (pinBackgroundColor != other.pinBackgroundColor) return false
        if (pinColor != other.pinColor) return false
        if (pinOffset != other.pinOffset) return false
        if (pinSize != other.pinSize) return false
        if (pinRadius != other.pinRadius) return false
        if (pinPosition != other.pinPosition) return false
        // Float.compareTo treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, which matches
        // Float.hashCode used in hashCode below.
        if (badgeTextSize.compareTo(other.badgeTextSize) != 0) return false
        if (badgeFont != other.badgeFont) return false
        if (badgePosition != other.badgePosition) return false
        if (badgeOffset != other.badgeOffset) return false
        if (text != other.text) return false

        return true
    }

    /**
     * Mixes every property in the same order as equals, multiplying the running value by 31 each
     * time; a null thematicIconLabel adds 0 and pinIconVisible adds 1 or 0. Equal objects must
     * give equal hashes, so this and equals must cover the same properties.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + customIconSizeMap.hashCode()
        result = 31 * result + borderRadius
        result = 31 * result + borderWidth
        result = 31 * result + borderSpace
        result = 31 * result + titleTopMargin
        result = 31 * result + backgroundColor
        result = 31 * result + (thematicIconLabel?.hashCode() ?: 0)
        result = 31 * result + textSeenColor
        result = 31 * result + textUnseenColor
        result = 31 * result + borderSeenColors.hashCode()
        result = 31 * result + borderUnseenColors.hashCode()
        result = 31 * result + borderAnimation.hashCode()
        result = 31 * result + (if (pinIconVisible) 1 else 0)
        result = 31 * result + pinIcon.hashCode()
        result = 31 * result + pinBackgroundColor
        result = 31 * result + pinColor
        result = 31 * result + pinOffset.hashCode()
        result = 31 * result + pinSize
        result = 31 * result + pinRadius
        result = 31 * result + pinPosition.hashCode()
        result = 31 * result + badgeTextSize.hashCode()
        result = 31 * result + badgeFont.hashCode()
        result = 31 * result + badgePosition.hashCode()
        result = 31 * result + badgeOffset.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    /**
     * Prints every constructor property in declaration order under the label shown in the string.
     */
    override fun toString(): String {
        return "BaseCoverSetting(size=$size, width=$width, height=$height, customIconSizeMap=$customIconSizeMap, borderRadius=$borderRadius, borderWidth=$borderWidth, borderSpace=$borderSpace, titleTopMargin=$titleTopMargin, backgroundColor=$backgroundColor, thematicIconLabel=$thematicIconLabel, textSeenColor=$textSeenColor, textUnseenColor=$textUnseenColor, borderSeenColors=$borderSeenColors, borderUnseenColors=$borderUnseenColors, borderAnimation=$borderAnimation, pinIconVisible=$pinIconVisible, pinIcon=$pinIcon, pinBackgroundColor=$pinBackgroundColor, pinColor=$pinColor, pinOffset=$pinOffset, pinSize=$pinSize, pinRadius=$pinRadius, pinPosition=$pinPosition, badgeTextSize=$badgeTextSize, badgeFont=$badgeFont, badgePosition=$badgePosition, badgeOffset=$badgeOffset, text=$text)"
    }
}
