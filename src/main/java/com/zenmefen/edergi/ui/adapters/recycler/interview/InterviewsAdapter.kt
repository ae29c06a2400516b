/*
 * Feeds a RecyclerView with interview articles, drawing every row either as a fixed-size grid card
 * or as a line item. Setting interviews or style redraws the whole list. getItemViewType turns
 * style into a view type, which onCreateViewHolder uses to choose the layout and holder and
 * onBindViewHolder uses to choose the matching cast. Grid cards are sized by ArticlesAdapter
 * helpers from the parent's measured width at creation time.
 */
package com.zenmefen.edergi.ui.adapters.recycler.interview

import com.zenmefen.edergi.ui.viewholders.interviews.setInterview
import com.zenmefen.edergi.ui.viewholders.article.setArticle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.ui.adapters.recycler.article.ArticlesAdapter
import com.zenmefen.edergi.ui.viewholders.article.ArticleGridItemHolder
import com.zenmefen.edergi.ui.viewholders.interviews.InterviewLineHolder

class InterviewsAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var interviews: List<Article>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var style = CollectionPresentationStyle.Grid
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var isHome = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.holder_article_grid_item, parent, false)

            // While isHome is true the card gets the horizontal-list size; otherwise it gets the
            // articles-page size, both worked out from the parent's current measured width.
            val size = if (isHome)
                ArticlesAdapter.calculateHorizontalListItemSize(parent.measuredWidth)
            else
                ArticlesAdapter.calculateArticlesPageItemSize(parent.measuredWidth)

            // Inflating against the RecyclerView parent with attachToRoot false gives the view
            // RecyclerView.LayoutParams, so the cast holds and each card is pinned to the computed
            // width and height.
            view.layoutParams = (view.layoutParams as RecyclerView.LayoutParams).apply {
                height = size.height
                width = size.width
            }
            return ArticleGridItemHolder(view)
        }
        else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.holder_interviews_item, parent, false)
            return InterviewLineHolder(view)
        }
    }

    // 0: grid item, 1: line item
    override fun getItemViewType(position: Int): Int {
        // The type depends only on style, never on position, so every row shares one type until
        // style changes and its setter forces a full redraw.
        if (style == CollectionPresentationStyle.Grid)
            return 0
        else return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemType = getItemViewType(position)
        if (itemType == 0) {
            // With as?, a holder of the other type becomes null, so that row is skipped instead of
            // throwing.
            val holder = holder as? ArticleGridItemHolder
            // If interviews is null, null is passed on to setArticle.
            holder?.setArticle(interviews?.get(position))
        }
        else {
            val holder = holder as? InterviewLineHolder
            holder?.setInterview(interviews?.get(position))
        }
    }

    // The home screen shows at most three interviews
    override fun getItemCount(): Int {
        // Example: with five interviews and isHome true the count is 3, with two it is 2, and with
        // a null list it is 0.
        val interviewCount = interviews?.size ?: 0
        if (isHome && interviewCount > 3)
            return 3
        else return interviewCount
    }
}
