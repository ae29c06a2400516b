/*
 * Asks the view's reels list, if there is one, to track its visible items.
 */
package com.fentavio.peltedor.zentabex.core

internal class ReelsListRefresher(private val view: STRZentaBexView) : () -> Unit {
    override fun invoke() {
        view._reelsListRecyclerView?.trackVisibleItems()
    }
}
