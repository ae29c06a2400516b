package app.reels

import com.fentavio.peltedor.zentabex.group.ReelsGroupRecyclerView

/**
 * Posted after the feed dialog closed (kind 0, the only one it posts): the item views still laid
 * out stop their playback.
 */
internal class DispatchRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        val groupView = target as ReelsGroupRecyclerView
        for (index in 0 until groupView.childCount) {
            (groupView.getChildAt(index) as? PeltedorReelsView)?.reset()
        }
    }
}
