package com.fentavio.peltedor.zentabex.reelslist

import android.view.View
import app.reels2.ReelsZentaBexView

/**
 * A cover coming back on screen shows its group as the bar now holds it, when that changed
 * while the cover was off screen.
 */
internal class ItemAttachListener(
    private val adapter: ReelsListRecyclerView.PeltedorGroupAdapter,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val cover = view as? ReelsZentaBexView ?: return
        val shown = cover.peltedorGroupItem ?: return
        val current = adapter.peltedorGroupItems.firstOrNull { it?.id == shown.id } ?: return
        if (!adapter.areGroupItemsEqual(shown, current)) cover.peltedorGroupItem = current
    }
}
