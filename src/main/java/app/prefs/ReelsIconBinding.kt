package app.prefs

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding for st_reels_cover: the feed cover's counters, the impression count and the like
 * count, each an icon and a text in its own container.
 */
class ReelsIconBinding(
    private val rootView: LinearLayout,
    val rlsImpressionContainer: LinearLayout,
    val rlsImpressionCount: TextView,
    val rlsImpressionIcon: ImageView,
    val rlsLikeContainer: LinearLayout,
    val rlsLikeCount: TextView,
    val rlsLikeIcon: ImageView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
