/*
 * Supplies fallback values for group styling when none are configured, such as the cover position
 * used by the energized builder. Colors are parsed from hex strings into packed ARGB ints once,
 * when the object is first accessed. The two loading colors are identical, and so are the ring
 * start and end colors.
 */
package app.peltedor.group

import android.graphics.Color
import app.pinicon.CoverPosition
import com.fentavio.peltedor.StoryGroupAnimation
import com.fentavio.peltedor.StoryGroupListOrientation

object StoryGroupDefaults {
    val defaultOrientation: StoryGroupListOrientation = StoryGroupListOrientation.Horizontal
    val defaultBackgroundColor = Color.parseColor("#F0F0F0")
    val defaultLoadingColors =
        listOf(
            Color.parseColor("#80DBDBDB"),
            Color.parseColor("#80DBDBDB")
        )
    val defaultRingColors =
        listOf(
            Color.parseColor("#F8D247"),
            Color.parseColor("#E030AC")
        )
    val defaultAnimation = StoryGroupAnimation.Disabled
    val defaultAccentColor = Color.parseColor("#CC2D75")
    val defaultRingStartColor = Color.parseColor("#F77923")
    val defaultTextColor = Color.parseColor("#F9F8F8")
    val defaultRingEndColor = Color.parseColor("#F77923")
    val defaultIconColor = Color.parseColor("#F9F8F8")
    val defaultCoverPosition = CoverPosition.Bottom
}
