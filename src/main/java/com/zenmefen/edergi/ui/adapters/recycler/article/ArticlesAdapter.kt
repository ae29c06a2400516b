/*
 * Shows articles in a RecyclerView either as fixed-size grid cards or as list rows, depending on
 * style. Setting articles or style redraws everything. Grid card sizes come from the companion
 * functions: the home screen's horizontal strip uses the screen width, and the articles page uses
 * the RecyclerView's measured width.
 */
package com.zenmefen.edergi.ui.adapters.recycler.article

import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.ui.viewholders.article.ArticleGridItemHolder
import com.zenmefen.edergi.ui.viewholders.article.ArticleListItemHolder

class ArticlesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var articles: List<Article>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Changing this does not redraw anything, so it only affects rows created or bound afterwards.
     */
    var isHome = true

    var style = CollectionPresentationStyle.Grid
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * These keep the last valid grid size. They start at 0 and are reused when a new calculation
     * gives no usable size, for example before the parent has been measured.
     */
    private var sizeWidth: Int = 0
    private var sizeHeight: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_article_grid_item, parent, false)
            // If the screen width is unknown, 0 is passed in, the result is not positive, and the
            // stored size is used.
            val size = if (isHome) calculateHorizontalListItemSize(LayoutSpecs.screenWidth.data ?: 0) else calculateArticlesPageItemSize(parent.measuredWidth)
            view.layoutParams = (view.layoutParams as RecyclerView.LayoutParams).apply {
                height = if (size.height > 0 && size.width > 0) {
                    sizeWidth = size.width
                    sizeHeight = size.height
                    sizeHeight
                } else sizeHeight
                width = sizeWidth
            }
            return ArticleGridItemHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_article_list_item, parent, false)
            return ArticleListItemHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type, so a style change switches all rows together.
        return if (style == CollectionPresentationStyle.Grid) 0
        else 11
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            (holder as? ArticleGridItemHolder)?.isHome = this.isHome
            (holder as? ArticleGridItemHolder)?.article = this.articles?.getOrNull(position)
        } else {
            (holder as? ArticleListItemHolder)?.article = this.articles?.getOrNull(position)
        }
    }

    override fun getItemCount(): Int = articles?.size ?: 0

    companion object {
        /**
         * Item size for a horizontal list: 2.5 items on phones, 4.5 or 5.5 on tablets
         * depending on the width. The height is two thirds of the width plus 120dp.
         */
        fun calculateHorizontalListItemSize(parentWidth: Int): Size {
            val itemCount: Double = if (LayoutSpecs.isTablet()) {
                if (LayoutSpecs.dpToPx(1080) < parentWidth) {
                    5.5
                } else 4.5

            } else 2.5

            val g = 10
            // The spacing counts whole gaps: a phone's 2.5 gives (2.5 - 0.5).toInt() = 2, so 2 *
            // 10 + 40 = 60dp. If 60dp is 180 px, a 1080 px width gives (1080 - 180) / 2.5 = 360
            // px, and the height is dpToPx(120) + 240.
            val itemSize = (parentWidth - LayoutSpecs.dpToPx((itemCount - 0.5).toInt() * g + 40)) / itemCount

            return Size(itemSize.toInt(), (LayoutSpecs.dpToPx(120) + itemSize / 3 * 2).toInt())
        }

        /**
         * Phones get 2 columns with a 60dp inset and tablets 4 columns with 100dp. If the inset is
         * 180 px, a 1080 px phone width gives (1080 - 180) / 2 = 450 px per item.
         */
        fun calculateArticlesPageItemSize(parentWidth: Int): Size {
            val itemCount: Double = if (LayoutSpecs.isTablet()) {
                4.0
            } else 2.0

            val g = 10
            val startInset = if (LayoutSpecs.isTablet()) 10 * g else 6 * g
            val itemSize = (parentWidth - LayoutSpecs.dpToPx(startInset)) / itemCount

            return Size(itemSize.toInt(), (LayoutSpecs.dpToPx(120) + itemSize / 3 * 2).toInt())
        }
    }
}
