/*
 * Binds one recommendation into a carousel card and opens its issue list when tapped. The id "-1"
 * marks a placeholder banner card, which is drawn differently and ignores taps. The binding is
 * declared after the property, but the `= null` initializer does not run the setter. So the
 * binding is ready by the time a caller assigns a recommendation.
 */
package com.zenmefen.edergi.ui.viewholders.recommendations

import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Recommendation
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.databinding.HolderRecommendationBinding
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.ui.activity.IssuesActivity

class RecommendationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // MARK: - Getter & Setter
    var recomendation: Recommendation? = null
        set(value) {
            field = value
            // The "-1" placeholder keeps its banner, hides the title and loads no image. Any
            // previously loaded image stays in the ImageView.
            if (value?.id == "-1") {
                binding.eqBanner.visibility = View.VISIBLE
                binding.titleContainer.visibility = View.GONE
                binding.foreground.alpha = 0.3f
            } else {
                // The requested size is 350 scaled by the configuration's resolution factor. For
                // example, a factor of 2 gives 700.
                binding.image.loadResized(value?.thumbnail,350*ConfigurationManager.ISSUE_RESOLUTION_FACTOR,R.drawable.placeholder_vertical_light)
                binding.title.text = value?.name
                binding.eqBanner.visibility = View.GONE
                binding.titleContainer.visibility = View.VISIBLE
                binding.foreground.alpha = 0.6f
            }
        }

    // MARK: - iVars
    private val binding = HolderRecommendationBinding.bind(itemView)

    // MARK: - Init
    init {
        binding.root.setOnClickListener {
            // Taps do nothing while no recommendation is bound, or while the placeholder is bound.
            if (recomendation?.id != null && recomendation?.id != "-1") {
                val bundle = Bundle()
                bundle.putInt("IssueGroupType", IssueGroupType.Recommendation.value)
                // The id was just checked for null, so the empty-string fallback is not reached
                // here.
                bundle.putString("subGroupId", recomendation?.id?:"")
                Emag.context.navigateToActivity(IssuesActivity::class.java, bundle, FLAG_ACTIVITY_NEW_TASK)

            }
        }
    }
}
