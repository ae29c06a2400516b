/*
 * Helpers for list and pager setup. init attaches a layout manager and an adapter.
 * getVisibleHolders collects the bound holders that are on screen, so callers can reach visible
 * rows without walking every child. The pager helper pads the sides and shifts each page by its
 * scroll position.
 */
package com.zenmefen.edergi.extensions

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zenmefen.edergi.ui.adapters.base.BaseAdapter

/**
 * The layout manager is set before the adapter. The default is a vertical list that is not
 * reversed.
 */
fun <T> RecyclerView.init(adapter: BaseAdapter<T>, layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)) {
    this.layoutManager = layoutManager
    this.adapter = adapter
}

fun RecyclerView.getVisibleHolders(): ArrayList<RecyclerView.ViewHolder> {

    var first = 0
    var last = 0

    val layoutManager = layoutManager

    if (layoutManager is GridLayoutManager) {
        first = layoutManager.findFirstVisibleItemPosition()
        last = layoutManager.findLastVisibleItemPosition()
    } else if (layoutManager is LinearLayoutManager) {
        first = layoutManager.findFirstVisibleItemPosition()
        last = layoutManager.findLastVisibleItemPosition()
    }

    val list = arrayListOf<RecyclerView.ViewHolder>()

    // A manager that is neither linear nor grid leaves the range at 0..0, so only position 0 is
    // looked up. Positions with no bound holder return null and are skipped.
    for (i in first..last) {
        findViewHolderForAdapterPosition(i)?.let { list.add(it) }
    }


    return list
}

// Pads the pager horizontally and scales and shifts pages while they scroll
fun ViewPager.setupViewPagerWithCentering() {
    clipToPadding = true
    clipChildren = true
    setPadding(60, 0, 60, 0)
    offscreenPageLimit = 1
    setPageTransformer(false) { page, position ->
        val scale = 1f.coerceAtLeast(1 - kotlin.math.abs(position))
        page.scaleY = scale
        // A page at position 1 shifts 40 px left, toward the 60 px side padding.
        page.translationX = -position * 40
    }
}
