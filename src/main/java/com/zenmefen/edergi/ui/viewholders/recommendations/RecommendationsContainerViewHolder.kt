/*
 * Hosts a horizontal, page-snapping carousel of recommendations with a page indicator and an
 * inspect button. In init it wires the list, fetches recommendations from the content repository
 * and prepends a placeholder item with id "-1". That placeholder always occupies position 0. The
 * scroll listener hides the inspect button while the placeholder page is fully visible. The button
 * opens the issues screen for whichever page is first visible.
 */
package com.zenmefen.edergi.ui.viewholders.recommendations

import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Recommendation
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.databinding.HolderRecommendaationsContainerBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.ui.activity.IssuesActivity
import com.zenmefen.edergi.ui.adapters.recycler.RecommendationsAdapter
import dagger.hilt.EntryPoints

class RecommendationsContainerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // MARK: - iVars
    private val binding = HolderRecommendaationsContainerBinding.bind(itemView)
    /**
     * Each container holder owns its own adapter, so every bind of this holder refetches nothing.
     * Data arrives once, from the init request.
     */
    private val adapter = RecommendationsAdapter()

    // MARK: - Init
    init {
        binding.recycler.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recycler.adapter = adapter
        // PagerSnapHelper settles the list on one item per fling, so the first visible position
        // matches the page the user sees.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recycler)
        binding.indicator.attachToRecyclerView(binding.recycler)
        // The repository comes from the Hilt entry point on the application context, because a
        // ViewHolder is not injected. The adapter is filled only when the callback fires.
        EntryPoints.get(
            Emag.context,
            RepositoryModule.RepositoryModuleInterface::class.java
        ).getContetRepo().getRecommendations { recommendationList ->
            val recommendationListTmp:MutableList<Recommendation?> = java.util.ArrayList()
            // The placeholder goes in first, so index 0 is always the banner card. A null result
            // still yields a one-item list holding just the placeholder.
            recommendationListTmp.add(Recommendation("-1","","",ArrayList()))
            recommendationList?.let { recommendationListTmp.addAll(it) }
			adapter.setRecommendations(recommendationListTmp)
		}
        binding.inspectButton.setOnClickListener {
            val layoutManager = binding.recycler.layoutManager as LinearLayoutManager
            // This uses the first partly visible item. Mid-swipe, that can be the page leaving the
            // screen.
            val currentPosition = layoutManager.findFirstVisibleItemPosition()
            val bundle = Bundle()
            bundle.putInt("IssueGroupType", IssueGroupType.Recommendation.value)
            // The same extras as a single card tap: the Recommendation group type plus the
            // selected id as the subgroup.
            bundle.putString("subGroupId", adapter.recommendations?.get(currentPosition)?.id?:"")
            Emag.context.navigateToActivity(IssuesActivity::class.java, bundle, FLAG_ACTIVITY_NEW_TASK)
        }
        binding.recycler.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView : RecyclerView, dx : Int, dy : Int) {
                val linearLayoutManager = binding.recycler.layoutManager as LinearLayoutManager
                // This returns -1 while no item is fully on screen, for example during a swipe. In
                // that case the button's visibility is left as it was until a page settles.
                val currentPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                if (currentPosition != -1) {
                    if (adapter.recommendations?.get(currentPosition)?.id == "-1") {
                        binding.inspectButton.visibility = View.GONE
                    } else {
                        binding.inspectButton.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

}
