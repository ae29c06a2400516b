package com.fentavio.peltedor.zentabex.reelslist

/**
 * Covers count as seen only while the bar itself is visible, as the feed view judges it; with no
 * judge set, they always count.
 */
internal class GroupImpressionCallback(private val recyclerView: ReelsListRecyclerView) : () -> Boolean {
    override fun invoke(): Boolean = recyclerView.onVisibilityCheck?.invoke() ?: true
}
