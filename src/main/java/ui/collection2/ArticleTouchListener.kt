/*
 * Watches touches on the category strip of a ContentViewHolder. For article and interview content
 * only, it smoothly scrolls the strip to the touched item and keeps the target in the holder's
 * lastScroll, so repeated touches on one item do not scroll again.
 */
package ui.collection2

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.enums.ContentType

class ArticleTouchListener(val holder: ContentViewHolder) : RecyclerView.OnItemTouchListener {

    override fun onTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent) {}

    // Scrolls to the touched item once per new position; never consumes the event.
    override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean {
        val holder = holder

        // Other content types pass through untouched.
        when (holder.contentType) {
            ContentType.Article, ContentType.Interview -> {}
            else -> return false
        }

        // Walks from the view under the finger up to its item view, so a touch on a nested child
        // still maps to its row's adapter position.
        val childView = recyclerView.findChildViewUnder(motionEvent.x, motionEvent.y)
        val parentView =
            if (childView != null) {
                val container = recyclerView.findContainingItemView(childView)
                if (container != null)
                    recyclerView.getChildViewHolder(container)?.itemView
                else
                    null
            } else null

        if (parentView != null) {
            val position = recyclerView.getChildAdapterPosition(parentView)

            // lastScroll starts at -1, so the first touch on any item scrolls.
            if (holder.lastScroll != position) {
                val itemCount = holder.binding.recyclerView.adapter?.itemCount ?: 0
                // A position at or past the item count falls back to 0: with 5 items, position 7
                // scrolls to 0, but lastScroll still records 7.
                recyclerView.smoothScrollToPosition(if (position < itemCount) position else 0)
                holder.lastScroll = position
            }
        }
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
