package headlinesection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.NewspaperHeadlineAdapter

/**
 * The home feed's newspaper headlines row; its adapter receives the headlines.
 */
class NewspaperHeadlinesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var adapter: NewspaperHeadlineAdapter
}
