package com.zenmefen.edergi.ui.adapters.pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zenmefen.edergi.ui.page.PageGridType
import com.zenmefen.edergi.ui.page.ReadablePagesGridPage

/**
 * The page grid's two tabs: every page of the issue, and its bookmarked pages.
 */
class PageGridPagerAdapter : PagerAdapter() {

    private val pages = ArrayList<ReadablePagesGridPage>()

    override fun getCount(): Int = PageGridType.values().size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = ReadablePagesGridPage(container.context)
        page.type = PageGridType.values()[position]
        container.addView(page)
        pages.add(page)
        return page
    }

    override fun isViewFromObject(view: View, o: Any): Boolean = view == o

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
        pages.remove(any)
    }

    // A thumbnail made for a page is shown in both grids that list it.
    fun reloadItemsWithIndex(index: Int) {
        pages.forEach { it.reloadItemWithIndex(index) }
    }
}
