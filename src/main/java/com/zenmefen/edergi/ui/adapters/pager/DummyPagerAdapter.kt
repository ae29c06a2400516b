package com.zenmefen.edergi.ui.adapters.pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages with empty views, only counted: a page indicator attached to its pager follows a list it
 * does not show (the banner carousel).
 */
class DummyPagerAdapter : PagerAdapter() {

    private var pageCount = 0

    fun setPageCount(count: Int) {
        pageCount = count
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
