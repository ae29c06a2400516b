package app.prefs

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding for st_reels_cover_overlay: the feed cover's type mark, an image for image stories
 * or the video's duration as text.
 */
class ReelsTypeBinding(
    private val rootView: FrameLayout,
    val rlsTypeImage: ImageView,
    val rlsTypeText: TextView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
