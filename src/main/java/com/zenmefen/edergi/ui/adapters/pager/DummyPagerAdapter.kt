package com.zenmefen.edergi.ui.adapters.pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * A pager of empty pages; it only gives a page indicator its page count and current page.
 */
class DummyPagerAdapter : PagerAdapter() {

    private var pageCount = 0

    fun setPageCount(value: Int) {
        pageCount = value
        notifyDataSetChanged()
    }

    override fun getCount(): Int = pageCount

    override fun isViewFromObject(view: View, any: Any): Boolean = view == any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = View(container.context)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }
}
