/*
 * Holds the resolved thumbnail size, corner radius, cover placement and inset for the energized
 * group style, plus a builder that derives each value lazily from the optional style and view
 * params. The radius depends on the width and height values, so reading it computes those first.
 * Without view params, the dp defaults apply and any styled sizes are ignored.
 */
package app.peltedor.group

import app.pinicon.CoverPosition
import app.pinicon.PeltedorStyle
import app.util.ScreenUtils
import com.fentavio.peltedor.config.PeltedorConfig

data class EnergizedSetting(
    val thumbnailWidth: Int,
    val thumbnailHeight: Int,
    val thumbnailRadius: Int,
    val coverPosition: CoverPosition,
    val coverVisible: Boolean,
    val contentInset: Int,
) {
    class EnergizedSettingBuilder(
        config: PeltedorConfig,
        groupStyling: PeltedorStyle?,
        peltedorStyling: ViewParams?,
    ) : StoryGroupStyler(
        config,
        groupStyling,
        peltedorStyling
    ) {
        // Without view params the default is converted from dp; with them the styled value is scaled by the ratio.
        val thumbnailWidth by lazy {
            ScreenUtils.dpToPx(84f).run {
                peltedorStyling?.let { ((groupStyling?.energizedStyle?.thumbnailWidth ?: 84f) * it.ratio).toInt() } ?: this
            }
        }

        val thumbnailHeight by lazy {
            ScreenUtils.dpToPx(150f).run {
                peltedorStyling?.let { ((groupStyling?.energizedStyle?.thumbnailHeight ?: 150f) * it.ratio).toInt() } ?: this
            }
        }

        val thumbnailRadius by lazy {
            val computedRadius = ScreenUtils.dpToPx(6f).run {
                peltedorStyling?.let { ((groupStyling?.energizedStyle?.thumbnailRadius ?: 6f) * it.ratio).toInt() } ?: this
            }
            // Caps the radius at half the thumbnail width and height; for example, ratio 1 with a
            // styled radius of 60 gives min(60, 42, 75) = 42.
            minOf(computedRadius, (thumbnailWidth * 0.5f).toInt(), (thumbnailHeight * 0.5f).toInt())
        }

        val coverPosition by lazy {
            groupStyling?.energizedStyle?.coverPosition
                ?: StoryGroupDefaults.defaultCoverPosition
        }

        val coverVisible by lazy {
            groupStyling?.energizedStyle?.coverVisible ?: true
        }

        val contentInset by lazy {
            // A ratio of 2 gives an inset of 18, and without view params the inset is 0.
            peltedorStyling?.ratio?.times(9f)?.toInt() ?: 0
        }
    }
}
