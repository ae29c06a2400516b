/*
 * Item touch listener that sees every motion event reaching the carousel, never consumes one, and
 * turns a touch on a newly touched item into a smooth scroll. Its only state is lastPosition on
 * the holder.
 */
package app.horoscope2

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls the carousel to the item under a touch, once per newly touched position.
 */
class RecyclerTouchListener(val holder:HoroscopeCarouselHolder):RecyclerView.OnItemTouchListener{
        override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
            val child1 = rv.findChildViewUnder(event.x, event.y)
            var child2:View? = null
            child1?.let {
                child2 = rv.findContainingItemView(child1)?.let { rv.getChildViewHolder(it)?.itemView }
            }
            child2?.let { view ->
                val position = rv.getChildAdapterPosition(view)
                if(holder.lastPosition!=position){
                    rv.smoothScrollToPosition(
                        when {
                            // Positions at or past itemCount, or any position when there is no
                            // adapter, fall back to 0; with 12 items, position 5 scrolls to 5 but
                            // 12 scrolls to 0.
                            position < holder.binding.recyclerView.adapter?.itemCount ?: 0 -> position
                            else -> 0
                        }
                    )
                    holder.lastPosition = position
                }
            }
            // Returning false leaves every event to the children, so RecyclerView never routes the
            // gesture to onTouchEvent below.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    }
