package app.prefs

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding

/**
 * View binding for peltedor_zentabex_group_item: the feed item's header, with the close button,
 * the story position, the sponsor label and icon and the publisher's name.
 */
class GroupViewBinding(
    private val rootView: LinearLayout,
    val reelsCloseButton: ImageView,
    val reelsIndicatorContainer: LinearLayout,
    val reelsIndicatorText: TextView,
    val reelsSponsoredIcon: AppCompatImageView,
    val reelsSponsoredLayout: LinearLayout,
    val reelsTitle: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
