/*
 * Lists past search keywords, one row each, with two click targets per row. The icon button gets a
 * SearchHistoryItemClickListener. The whole row gets a SearchHistoryClickListener, which reads
 * searchHistories from this adapter when clicked. Callers set both fields, and a null list means
 * no rows.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.content.ui.SearchHistoryQuery
import app.ui.binding.ActionBarBinding
import app.viewholders.SearchHistoryItemClickListener
import app.viewholders.SearchHistoryViewHolder
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.search.SearchHistory

class SearchHistoryAdapter : RecyclerView.Adapter<SearchHistoryViewHolder>() {
    var searchHistories: List<SearchHistory>? = null
    var itemListener: SearchHistoryQuery? = null

    override fun getItemCount(): Int {
        searchHistories?.size?.let {
            return it
        }
        return 0
    }

    override fun onBindViewHolder(holder: SearchHistoryViewHolder, position: Int) {
        val binding = holder.binding
        binding.labelView.setText(searchHistories?.get(position)?.keyword)
        // The listener is copied on every bind, so a changed itemListener reaches a row only when
        // that row is next bound.
        holder.listener = itemListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryViewHolder {
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // row itself.
        val viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.uid_view_generic_action_bar, parent, false)
        val holder = SearchHistoryViewHolder(viewInflate)
        // Binds the inflated view to its generated data binding.
        val binding = ActionBarBinding.bind(viewInflate)
        holder.binding = binding
        binding.iconButton.setOnClickListener(SearchHistoryItemClickListener(holder))
        viewInflate.setOnClickListener(SearchHistoryClickListener(this, holder))
        return holder
    }
}
