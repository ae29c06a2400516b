/*
 * Builds the home screen as a fixed sequence of container rows, one per entry of
 * ContentContainerType.cases, in that list's order. getItemViewType maps each position to its
 * case's value, and onCreateViewHolder turns that value into a layout and a matching holder,
 * fixing the row height for several kinds from the parent's measured width. The Recents, Suggested
 * and PopularIssues rows reuse one holder class with a different IssueGroupType. Binding does no
 * work, so a row's content depends on what its holder is built with.
 */
package com.zenmefen.edergi.ui.adapters.recycler.container

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.ContentContainerType
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.ui.adapters.recycler.article.ArticlesAdapter
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.ui.viewholders.article.CategorizedArticlesContainerHolder
import com.zenmefen.edergi.ui.viewholders.article.HomeArticlesContainerHolder
import com.zenmefen.edergi.ui.viewholders.banner.BannersContainerViewHolder
import com.zenmefen.edergi.ui.viewholders.categories.CategoriesContainerViewHolder
import com.zenmefen.edergi.ui.viewholders.discovery.DiscoveryContainerViewHolder
import com.zenmefen.edergi.ui.viewholders.headlines.NewspapersHeadlinesContainerViewHolder
import com.zenmefen.edergi.ui.viewholders.interviews.InterviewsContainerViewHolder
import com.zenmefen.edergi.ui.viewholders.issue.SuggestedPapersContainerHolder
import com.zenmefen.edergi.ui.viewholders.issuegroup.IssueGroupContainerViewHolder
import com.zenmefen.edergi.ui.viewholders.issuegroup.IssueReadHistoryContainerViewHolder
import com.zenmefen.edergi.ui.viewholders.recommendations.RecommendationsContainerViewHolder
import com.zenmefen.edergi.ui.viewholders.search.SearchPlaceholderHolder

class HomeAdapter(
    var repo: ContentRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position indexes the cases list directly, and getItemCount returns that list's size, so
     * positions stay in range.
     */
    override fun getItemViewType(position: Int): Int {
        return ContentContainerType.cases[position].value
    }

    /**
     * Heights computed here use parent.measuredWidth, which is 0 until the RecyclerView has been
     * measured, so rows sized from it would then shrink to their fixed additions, and to zero for
     * Recommendations.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ContentContainerType.Recommendations.value -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_recommendaations_container, parent, false)
                // Keeps a 310:375 height-to-width ratio; multiplying before dividing keeps the
                // integer result from truncating to zero, e.g. width 1080 gives 334800 / 375 = 892
                // px.
                val recommendationsContainerSize = ((parent.measuredWidth * 310) / 375)
                // The cast holds because inflate was given the RecyclerView as parent, which
                // supplies RecyclerView.LayoutParams; only the height is overridden.
                view.layoutParams = (view.layoutParams as RecyclerView.LayoutParams).apply {
                    height = recommendationsContainerSize
                }
                RecommendationsContainerViewHolder(view)
            }
            // Recents, Suggested and PopularIssues share one layout and holder class and differ
            // only in the IssueGroupType passed in.
            ContentContainerType.Recents.value -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_issue_group_container, parent, false)
                IssueGroupContainerViewHolder(view, IssueGroupType.Recents)
            }
            ContentContainerType.Suggested.value -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_issue_group_container, parent, false)
                IssueGroupContainerViewHolder(view, IssueGroupType.Suggested)
            }
            ContentContainerType.PopularIssues.value -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_issue_group_container, parent, false)
                IssueGroupContainerViewHolder(view, IssueGroupType.PopularIssues)
            }
            ContentContainerType.ReadHistory.value -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_issue_read_history_container, parent, false)
                IssueReadHistoryContainerViewHolder(view, IssueGroupType.ReadHistory)
            }
            ContentContainerType.Articles.value -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_articles_container, parent, false)

                // Row height is the article item height from ArticlesAdapter plus a fixed 90 dp
                // for the rest of the container.
                val size = ArticlesAdapter.calculateHorizontalListItemSize(parent.measuredWidth)

                val heightSum = size.height + LayoutSpecs.dpToPx(90)

                view.layoutParams = (view.layoutParams as RecyclerView.LayoutParams).apply {
                    height = heightSum
                }
                HomeArticlesContainerHolder(view)
            }
            ContentContainerType.CategorizedArticles.value -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_categorized_articles_container, parent, false)

                val size = ArticlesAdapter.calculateHorizontalListItemSize(parent.measuredWidth)

                // Same calculation as the Articles row but with 146 dp added, 56 dp more than
                // Articles.
                val heightSum = size.height + LayoutSpecs.dpToPx(146)

                view.layoutParams = (view.layoutParams as RecyclerView.LayoutParams).apply {
                    height = heightSum
                }
                CategorizedArticlesContainerHolder(view)
            }
            ContentContainerType.Discovery.value -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_discovery_container, parent, false)
                // Height is the full parent width plus 42 dp converted to pixels, plus 116 and 30
                // added as raw pixel counts without dp conversion.
                val size =
                    parent.measuredWidth + LayoutSpecs.dpToPx(42) + 116 + 30
                view.layoutParams = (view.layoutParams as RecyclerView.LayoutParams).apply {
                    height = size
                }
                DiscoveryContainerViewHolder(view)
            }
            // These rows keep the height declared in their layout.
            ContentContainerType.NewspaperHeadlines.value -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_newspaper_headlines_container, parent, false)
                NewspapersHeadlinesContainerViewHolder(view)
            }
            ContentContainerType.Interviews.value -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_interviews_container, parent, false)
                InterviewsContainerViewHolder(view)
            }
            ContentContainerType.SuggestedForUser.value -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_suggested_papers_container, parent, false)
                SuggestedPapersContainerHolder(view)
            }
            ContentContainerType.Banner.value -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_banners_container, parent, false)
                // Uses a 16:9 banner height plus 20 dp; width 1080 gives 9720 / 16 = 607 px before
                // the dp part is added.
                val size = (parent.measuredWidth * 9 / 16) + LayoutSpecs.dpToPx(20)
                view.layoutParams = (view.layoutParams as RecyclerView.LayoutParams).apply {
                    height = size
                }
                BannersContainerViewHolder(view)
            }
            ContentContainerType.Search.value -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_search_placeholder, parent, false)
                SearchPlaceholderHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_categories_container, parent, false)
                CategoriesContainerViewHolder(view)
            }
        }
    }


    /**
     * Always one row per case, whatever the repository holds.
     */
    override fun getItemCount(): Int {
        return ContentContainerType.cases.size
    }

    /**
     * Nothing is bound per position, so a recycled holder keeps whatever state it was created
     * with.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
