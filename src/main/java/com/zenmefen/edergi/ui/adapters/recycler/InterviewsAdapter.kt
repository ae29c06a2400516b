/*
 * Shows interview articles either as sized grid cards or as line rows, chosen for the whole list
 * by style. getItemViewType returns the same type for every position, so a change through the
 * style setter rebinds all rows and makes the RecyclerView create holders of the other type.
 * isHome both picks the grid card size and caps the item count.
 */
package com.zenmefen.edergi.ui.adapters.recycler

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
import kotlin.math.min

class InterviewsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var interviews: List<Article>? = null
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  /**
   * Has no notifying setter, so a change shows only on the next rebind; it also sets the count
   * cap, e.g. 5 interviews show 3 at home and 5 elsewhere.
   */
  var isHome: Boolean = true

  var style: CollectionPresentationStyle = CollectionPresentationStyle.Grid
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    if (viewType == 0) {
      val context = parent.context
      val view = LayoutInflater.from(context).inflate(R.layout.holder_article_grid_item, parent, false)
      // Home uses the horizontal-list size, other screens the articles-page size, both computed
      // from the parent's measured width.
      val size = (if (isHome) {
        ArticlesAdapter.calculateHorizontalListItemSize(parent.measuredWidth)
      } else {
        ArticlesAdapter.calculateArticlesPageItemSize(parent.measuredWidth)
      })
      view.layoutParams = (view.layoutParams as RecyclerView.LayoutParams).apply {
        height = size.height
        width = size.width
      }
      return ArticleGridItemHolder(view)
    } else {
      val context = parent.context
      val view = LayoutInflater.from(context).inflate(R.layout.holder_interviews_item, parent, false)
      return InterviewLineHolder(view)
    }
  }

  override fun getItemViewType(position: Int): Int = if (style == CollectionPresentationStyle.Grid) 0 else 1

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The safe casts skip binding when a holder of the other type arrives.
    if (getItemViewType(position) == 0) {
      (holder as? ArticleGridItemHolder)?.setArticle(interviews?.get(position))
    } else {
      (holder as? InterviewLineHolder)?.setInterview(interviews?.get(position))
    }
  }

  // On the home screen at most three interviews are shown
  override fun getItemCount(): Int = interviews?.size?.let { if (isHome) min(it, 3) else it } ?: 0

}
