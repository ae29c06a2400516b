/*
 * Inflates or binds the sidebar layout holding the like and share controls and looks up each
 * required child by id. Both inflate overloads go through bind, so a missing id always surfaces as
 * a NullPointerException carrying that id's resource name, and a root that is not a LinearLayout
 * fails the cast.
 */
package app.prefs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.fentavio.peltedor.R

/**
 * View binding for reels_sidebar_view: the feed item's like button with its liked overlay and
 * count, and the share button with its count.
 */
class ZentaBexItemBinding private constructor(
    private val rootView: LinearLayout,
    val rlsMainLikeContainer: FrameLayout,
    val likeIcon: ImageView,
    val likedOverlay: ImageView,
    val countText: TextView,
    val rlsMainShareContainer: FrameLayout,
    val shareIcon: ImageView,
    val likeCountLabel: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ZentaBexItemBinding = inflate(inflater, null, false)

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ZentaBexItemBinding {
            // Inflates without attaching so that bind receives the layout root rather than the
            // parent; the root is then added by hand, and nothing is added when parent is null.
            val root = inflater.inflate(R.layout.reels_sidebar_view, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(rootView: View): ZentaBexItemBinding {
            // Each call's T comes from the matching constructor parameter, so a view of the wrong
            // class throws ClassCastException even though the lookup found it.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            return ZentaBexItemBinding(
                rootView as LinearLayout,
                find(R.id.rls_main_like_container),
                find(R.id.like_icon),
                find(R.id.liked_overlay),
                find(R.id.count_text),
                find(R.id.rls_main_share_container),
                find(R.id.share_icon),
                find(R.id.like_count_label),
            )
        }
    }
}
