package app.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.content.ui.SearchHistoryQuery
import app.ui.binding.ActionBarBinding

/** One keyword of the search history; its action button removes it. */
class SearchHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var binding: ActionBarBinding
    var listener: SearchHistoryQuery? = null
}
