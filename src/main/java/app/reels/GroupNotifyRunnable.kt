package app.reels

import com.fentavio.peltedor.zentabex.group.ReelsGroupRecyclerView

/**
 * Posted after an ad group went into the feed dialog's list in place: the list shows it.
 */
internal class GroupNotifyRunnable(private val groupView: ReelsGroupRecyclerView, private val index: Int) : Runnable {
    override fun run() {
        groupView.adapter?.notifyItemInserted(index)
    }
}
