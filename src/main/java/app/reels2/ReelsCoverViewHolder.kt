/*
 * Inflates the cover layout in a plain holder object that is not itself a View. It checks that
 * both container, text and icon groups exist, bundles them with the root in a ReelsIconBinding,
 * and attaches the root to the holder view group. If any child is missing, construction stops with
 * an exception naming that view's resource.
 */
package app.reels2

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.inflate.ViewInflater
import app.paper.viewmodel.ViewFinder
import app.prefs.ReelsIconBinding
import com.zenmefen.edergi.R

class ReelsCoverViewHolder(
    holder: ViewGroup,
    val settings: ReelsInstanceSetting
) {

    val binding: ReelsIconBinding

    /**
     * Starts null and is never set inside this class, so readers must allow for null.
     */
    var dimensions: Pair<Int, Int>? = null

    init {
        // The layout is inflated unattached, so it is added to holder explicitly at the end of
        // init.
        val view = ViewInflater.inflate(holder, R.layout.st_reels_cover, null, false)

        // Reports the first child view that the inflated layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val firstContainer = ViewFinder.findChildViewById(view, R.id.reels_cover_first_container) as LinearLayout?
            ?: missingView(R.id.reels_cover_first_container)
        val firstText = ViewFinder.findChildViewById(view, R.id.reels_cover_first_text) as TextView?
            ?: missingView(R.id.reels_cover_first_text)
        val firstIcon = ViewFinder.findChildViewById(view, R.id.reels_cover_first_icon) as ImageView?
            ?: missingView(R.id.reels_cover_first_icon)
        val secondContainer = ViewFinder.findChildViewById(view, R.id.reels_cover_second_container) as LinearLayout?
            ?: missingView(R.id.reels_cover_second_container)
        val secondText = ViewFinder.findChildViewById(view, R.id.reels_cover_second_text) as TextView?
            ?: missingView(R.id.reels_cover_second_text)
        val secondIcon = ViewFinder.findChildViewById(view, R.id.reels_cover_second_icon) as ImageView?
            ?: missingView(R.id.reels_cover_second_icon)
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        val root = view as LinearLayout
        binding = ReelsIconBinding(root, firstContainer, firstText, firstIcon, secondContainer, secondText, secondIcon)
        holder.addView(root)
    }
}
