package reels

import android.view.View
import app.reels2.ReelsZentaBexView
import com.fentavio.peltedor.zentabex.reelslist.ReelsListRecyclerView

/**
 * A tap on a cover of the feed bar selects its group at its place in the bar; an empty cell does
 * nothing.
 */
internal class ReelsItemClickListener(
    private val view: ReelsZentaBexView,
    private val adapter: ReelsListRecyclerView.PeltedorGroupAdapter,
    private val recyclerView: ReelsListRecyclerView,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = view.peltedorGroupItem ?: return
        val index = adapter.peltedorGroupItems.indexOf(item)
        if (index >= 0) recyclerView.onPeltedorGroupSelected?.invoke(item, index)
    }
}
