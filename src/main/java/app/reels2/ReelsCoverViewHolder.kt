package app.reels2

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.inflate.ViewInflater
import app.paper.viewmodel.ViewFinder
import app.prefs.ReelsIconBinding

/**
 * Inflates the icon layout and appends it to holder; the holder object itself is not a view.
 */
class ReelsCoverViewHolder(
    holder: ViewGroup,
    val settings: ReelsInstanceSetting
) {

    val binding: ReelsIconBinding

    var dimensions: Pair<Int, Int>? = null

    init {
        // Not attached on inflate; addView below attaches it, exactly once per constructed
        // instance.
        val view = ViewInflater.inflate(holder, 2131624290, null, false)

        // Reports the first child view that the inflated layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Any absent id throws with its resource name, so a layout mismatch fails at construction.
        val firstContainer = ViewFinder.findChildViewById(view, 2131428397) as LinearLayout?
            ?: missingView(2131428397)
        val firstText = ViewFinder.findChildViewById(view, 2131428398) as TextView?
            ?: missingView(2131428398)
        val firstIcon = ViewFinder.findChildViewById(view, 2131428399) as ImageView?
            ?: missingView(2131428399)
        val secondContainer = ViewFinder.findChildViewById(view, 2131428400) as LinearLayout?
            ?: missingView(2131428400)
        val secondText = ViewFinder.findChildViewById(view, 2131428401) as TextView?
            ?: missingView(2131428401)
        val secondIcon = ViewFinder.findChildViewById(view, 2131428402) as ImageView?
            ?: missingView(2131428402)
        // The layout root must be a LinearLayout, or this cast throws.
        val root = view as LinearLayout
        binding = ReelsIconBinding(root, firstContainer, firstText, firstIcon, secondContainer, secondText, secondIcon)
        holder.addView(root)
    }
}
