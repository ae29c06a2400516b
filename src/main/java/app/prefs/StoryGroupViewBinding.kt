package app.prefs

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding for str_story_group_view: the feed cover's holders for its counters, type mark,
 * badge and icon, and its title.
 */
class StoryGroupViewBinding(
    private val rootView: LinearLayout,
    val reelsIconContainerHolder: FrameLayout,
    val reelsTypeIndicatorHolder: FrameLayout,
    val stBadgeHolder: FrameLayout,
    val iconHolder: FrameLayout,
    val stPeltedorTitle: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
