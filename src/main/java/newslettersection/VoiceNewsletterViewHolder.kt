/*
 * Sets up the home feed's horizontal newsletter row once, in the constructor: the list gets a
 * layout manager, a padding decoration and the adapter, which receives the sorted newsletters and
 * a click listener.
 */
package newslettersection

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.grid.decoration.PaddingItemDecoration
import app.home.listeners.NewsletterDateComparator
import app.ui.adapter2.NewsletterAdapter
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import helper.NewsletterClickListener

/**
 * The home feed's voice newsletter row: the stored newsletters, newest first, as listen cards.
 */
class VoiceNewsletterViewHolder(view: View, newsletters: List<Newsletter>) : RecyclerView.ViewHolder(view) {
    val adapter = NewsletterAdapter()

    init {
        // The non-null assertion throws at construction if the row layout has no list view.
        val list = view.findViewById<RecyclerView>(R.id.list)!!
        list.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        list.addItemDecoration(PaddingItemDecoration(0, LayoutSpecs.dpToPx(12), 0, 0))
        list.adapter = adapter
        // sortedWith returns a new list, so the caller's list keeps its order.
        adapter.newsletters = ArrayList(newsletters.sortedWith(NewsletterDateComparator()))
        adapter.notifyDataSetChanged()
        adapter.onNewsletterClick = NewsletterClickListener()
    }
}
