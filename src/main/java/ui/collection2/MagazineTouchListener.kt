/*
 * Gives the same scroll-to-touched-item behavior as ArticleTouchListener to a
 * MagazinesHeaderHolder whose content type is Magazine. The holder's lastScroll keeps the last
 * target, so a second touch on the same item does nothing.
 */
package ui.collection2

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.ui.viewholders.papers.MagazinesHeaderHolder

class MagazineTouchListener(val holder: MagazinesHeaderHolder) : RecyclerView.OnItemTouchListener {

    override fun onTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent) {}

    // Scrolls to the touched item once per new position; never consumes the event.
    override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean {
        val holder = holder
        if (holder.contentType != ContentType.Magazine) return false

        // Maps the touched view to its row's item view before reading the adapter position.
        val childView = recyclerView.findChildViewUnder(motionEvent.x, motionEvent.y)
        val parentView =
            if (childView != null) {
                val container = recyclerView.findContainingItemView(childView)
                container?.let { recyclerView.getChildViewHolder(it)?.itemView }
            } else null

        if (parentView != null) {
            val position = recyclerView.getChildAdapterPosition(parentView)

            if (holder.lastScroll != position) {
                val itemCount = holder.binding.recyclerView.adapter?.itemCount ?: 0
                // Positions not below the item count of the holder's own list fall back to 0: with
                // 3 items, position 3 scrolls to 0 and lastScroll becomes 3.
                val target = if (position < itemCount) position else 0
                recyclerView.smoothScrollToPosition(target)
                holder.lastScroll = position
            }
        }
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
