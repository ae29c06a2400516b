/*
 * Backs a two-page pager where position 0 shows magazines and any other position shows newspapers,
 * both fed the same papers list and keyword. Live pages are tracked in pages, added in
 * instantiateItem and dropped in destroyItem, so the setters can push new values straight into
 * existing pages. notifyDataSetChanged alone would not recreate them, because getItemPosition is
 * not overridden.
 */
package com.zenmefen.edergi.ui.adapters.recycler.search

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.ui.page.PageType
import com.zenmefen.edergi.ui.page.SearchPaperResultPage

class SearchPaperResultAdapter : PagerAdapter() {

    var papers: List<PaperMeta>? = null
        set(value) {
            field = value
            // Only pages that currently exist are updated; later pages pick up the value in
            // instantiateItem.
            pages.forEach { it.papers = value }
            this.notifyDataSetChanged()
        }

    var keyword: String? = null
        set(value) {
            field = value
            pages.forEach {
                it.keyword = value
                // Papers are reassigned after the keyword, so each page's papers setter runs with
                // the new keyword already in place.
                it.papers = papers
            }
            this.notifyDataSetChanged()
        }

    private val pages: MutableList<SearchPaperResultPage> = mutableListOf()

    /**
     * Each page gets the full papers list and the keyword when it is created and again when they
     * change.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = SearchPaperResultPage(container.context)
        page.parent?.let {
            (it as ViewGroup).removeView(page)
        }
        container.addView(page)
        pages.add(page)
        page.type = if (position == 0) PageType.Magazine else PageType.Newspaper
        page.keyword = keyword
        page.papers = papers
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        pages.remove(`object` as SearchPaperResultPage)
        container.removeView(`object` as View)
    }

    /**
     * Each page view is its own key object, as returned by instantiateItem.
     */
    override fun isViewFromObject(view: View, o: Any) = (view == o)

    override fun getCount() = 2
}
