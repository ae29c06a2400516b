/*
 * Builds the home screen as a fixed vertical list of section containers, one row per entry of
 * ContentContainerType.cases, in that order. getItemViewType turns a position into that case's
 * value, and onCreateViewHolder maps the value back to a layout and a container holder. Heights
 * are fixed at creation for the articles and banner sections only. Binding does nothing here, so
 * each container holder fills its own content.
 */
package com.zenmefen.edergi.ui.adapters.recycler.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.ContentContainerType
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.ui.adapters.recycler.article.ArticlesAdapter
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.ui.viewholders.article.HomeArticlesContainerHolder
import com.zenmefen.edergi.ui.viewholders.banner.BannersContainerViewHolder
import com.zenmefen.edergi.ui.viewholders.headlines.NewspapersHeadlinesContainerViewHolder
import com.zenmefen.edergi.ui.viewholders.horoscope.HoroscopeCategoriesContainerHolder
import com.zenmefen.edergi.ui.viewholders.interviews.InterviewsContainerViewHolder
import com.zenmefen.edergi.ui.viewholders.issue.SuggestedPapersContainerHolder
import com.zenmefen.edergi.ui.viewholders.search.SearchPlaceholderHolder

class HomeAdapter(var repo : ContentRepository) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemViewType(position: Int): Int {
        // Position indexes straight into cases, so view types and rows stay in step only because
        // getItemCount also uses cases.size.
        return ContentContainerType.cases[position].value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch compares against one case's value; any value not matched below falls through
        // to the suggested papers container.
        if (viewType == ContentContainerType.Articles.value) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.holder_articles_container, parent, false)

            // Row height is the height of one horizontal article item, computed from the parent's
            // width, plus a fixed 90 dp.
            val height: Int = ArticlesAdapter.calculateHorizontalListItemSize(parent.getMeasuredWidth()).height + LayoutSpecs.dpToPx(90)

            val params = view.layoutParams as RecyclerView.LayoutParams
            params.height = height
            // Reassigning layoutParams makes the view apply the changed height.
            view.layoutParams = params

            return HomeArticlesContainerHolder(view)
        } else if (viewType == ContentContainerType.NewspaperHeadlines.value) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.holder_newspaper_headlines_container, parent, false)

            return NewspapersHeadlinesContainerViewHolder(view)
        } else if (viewType == ContentContainerType.Interviews.value) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.holder_interviews_container, parent, false)

            return InterviewsContainerViewHolder(view)
        } else if (viewType == ContentContainerType.SuggestedForUser.value) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.holder_suggested_papers_container, parent, false)

            return SuggestedPapersContainerHolder(view)
        } else if (viewType == ContentContainerType.Banner.value) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.holder_banners_container, parent, false)

            // Height of a 16:9 area spanning the full parent width, plus 20 dp; a 1080 px wide
            // parent gives 607 px before the dp amount is added.
            val height: Int =  (parent.measuredWidth * 9) / 16 + LayoutSpecs.dpToPx(20)
            val params = view.layoutParams as RecyclerView.LayoutParams
            params.height = height

            view.layoutParams = params

            return BannersContainerViewHolder(view)
        } else if (viewType == ContentContainerType.Search.value) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.holder_search_placeholder, parent, false)

            return SearchPlaceholderHolder(view)
        } else if (viewType == ContentContainerType.Horoscope.value) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.holder_horoscope_categories_container, parent, false)

            return HoroscopeCategoriesContainerHolder(view)
        } else {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.holder_suggested_papers_container, parent, false)

            return SuggestedPapersContainerHolder(view)
        }
    }

    /**
     * The count is fixed, whatever content is loaded: one row per container case, even before any
     * data arrives.
     */
    override fun getItemCount(): Int {
        return ContentContainerType.cases.size
    }

    /**
     * Rows carry no per-position data from this adapter, so there is nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }


}
