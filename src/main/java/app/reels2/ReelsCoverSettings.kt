/*
 * Immutable bundle of cover appearance values: size, colours, corner radius, text styling,
 * optional icons, and minimum impression and like counts for showing icons.
 */
package app.reels2

import android.graphics.drawable.Drawable

data class ReelsCoverSettings(
    val height: Int,
    val width: Int,
    val backgroundColor: Int,
    val thematicIconLabel: String?,
    val cornerRadius: Int,
    val text: ReelsTextSettings,
    val impressionIcon: Drawable?,
    val likeIcon: Drawable?,
    val textColor: Int,
    val minImpressionCountToShowIcon: Int,
    val minLikeCountToShowIcon: Int,
    val typeIndicatorVisibility: Boolean
)
