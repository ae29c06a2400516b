/*
 * Extension names that let the feed cover read its settings and call number formatting and text
 * layout helpers, each forwarding straight to an existing member without converting anything.
 */
package app.reels2

import android.graphics.Typeface
import android.widget.TextView
import app.util.NumberFormatter
import app.util.TextLayoutUtils

/**
 * The feed cover's names for its settings and helpers.
 */
internal val ReelsCoverSettings.typeIndicatorVisible: Boolean get() = typeIndicatorVisibility
internal val ReelsCoverSettings.titleStyle: ReelsTextSettings get() = text
/**
 * The cover shows the impression counter only when the count is at least this value.
 */
internal val ReelsCoverSettings.minImpressionCount: Int get() = minImpressionCountToShowIcon
internal val ReelsCoverSettings.minLikeCount: Int get() = minLikeCountToShowIcon
internal val ReelsTextSettings.typeface: Typeface get() = font

/**
 * Delegates to formatCompactCount, which produces the counter text on the cover.
 */
internal fun NumberFormatter.format(number: Long): String = formatCompactCount(number)

internal fun TextLayoutUtils.setSimpleLineBreaking(textView: TextView) = textView.setSimpleLineBreaking()
