/*
 * Inflates the cover overlay layout, confirms that its type icon and type text children exist,
 * wraps them in a ReelsTypeBinding, and attaches the inflated root to the holder passed in.
 */
package app.reels2

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.inflate.ViewInflater
import app.paper.viewmodel.ViewFinder
import app.prefs.ReelsTypeBinding
import com.zenmefen.edergi.R

@SuppressLint("ViewConstructor")
class ReelsCoverOverlayView(
    holder: ViewGroup,
    val settings: ReelsInstanceSetting
) : FrameLayout(holder.context) {

    val binding: ReelsTypeBinding

    init {
        // The layout is inflated unattached, so the root is added to holder explicitly at the end
        // of init.
        val view = ViewInflater.inflate(holder, R.layout.st_reels_cover_overlay, null, false)

        // Reports the first child view that the inflated layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val typeIcon = ViewFinder.findChildViewById(view, R.id.reels_type_icon) as ImageView?
            ?: missingView(R.id.reels_type_icon)
        val typeText = ViewFinder.findChildViewById(view, R.id.reels_type_text) as TextView?
            ?: missingView(R.id.reels_type_text)
        // Throws ClassCastException if the layout's root is not a FrameLayout.
        val root = view as FrameLayout
        binding = ReelsTypeBinding(root, typeIcon, typeText)
        // The root goes into holder, not into this FrameLayout.
        holder.addView(root)
    }
}
