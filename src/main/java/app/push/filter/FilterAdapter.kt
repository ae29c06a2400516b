/*
 * A RecyclerView adapter listing push-object filters as rows that show the count in parentheses
 * and the name. A filter whose on flag is set is drawn at full opacity with a primary-colour
 * divider, and the others are dimmed. Each bound row gets a FilterClickListener that carries its
 * position. selectFilter clears every on flag, sets the chosen one, requests redraws and reports
 * the choice through onFilterSelected. Assigning filters does not notify the adapter, so refresh
 * redraws all rows.
 */
package app.push.filter

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.sheet.ItemClickListener
import app.ui.binding.TextPairBaseBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.PushObjectFilter
import layouts.ViewInflater
import app.startup2.StartupHelper
import viewholders.FilterViewHolder
import views.ViewSetup

class FilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list shows no rows.
     */
    var filters: List<PushObjectFilter>? = null
    var onFilterSelected: ((PushObjectFilter) -> Unit)? = null

    /**
     * This is the last position passed to selectFilter; it starts at 0 whichever filter's on flag
     * is set initially.
     */
    var selectedIndex = 0

    override fun getItemCount(): Int {
        return filters?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on every holder coming from onCreateViewHolder below.
        holder as FilterViewHolder

        val filter = filters?.get(position)
        holder.filter = filter

        holder.binding.apply {
            // With a null filter this shows "(null)", because toString on a null value gives
            // "null".
            titleText.text = "(" + filter?.count.toString() + ")"
            subtitleText.text = filter?.name

            if (filter != null && filter.on) {
                titleText.alpha = 1F
                subtitleText.alpha = 1F
                divider.setBackgroundColor(ContextCompat.getColor(divider.context, R.color.button_primary))
            }
            else {
                titleText.alpha = 0.5F
                subtitleText.alpha = 0.5F
                divider.setBackgroundColor(Color.parseColor(StartupHelper.ico()))

            }

            // The listener captures the position at bind time, so a row that moves without being
            // rebound keeps selecting its old index.
            holder.clickListener = FilterClickListener(this@FilterAdapter, position)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.text_pair_binding2_view, parent, false)
        ViewSetup.setUp(view, view)
        val holder = FilterViewHolder(view)
        holder.binding = TextPairBaseBinding.bind(view)
        holder.binding.root.setOnClickListener(ItemClickListener(holder, 1))
        return holder
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    fun selectFilter(position: Int) {
        filters?.let { list ->

            if (list.isNotEmpty()) {
                // Every flag is cleared before the bounds check, so an out-of-range position
                // leaves all filters off and skips the callback.
                list.forEach { filter ->
                    filter.on = false
                }

                if (position < list.size) {
                    // The previously selected row is invalidated before selectedIndex moves, then
                    // the whole list is redrawn.
                    notifyItemChanged(selectedIndex)
                    selectedIndex = position
                    list[position].on = true
                    notifyDataSetChanged()

                    // The callback runs only after the flags are updated and the redraw has been
                    // requested.
                    onFilterSelected?.invoke(list[position])
                }
            }
        }
    }

    /** Redraws the row at position. */
    fun updateSelection(position: Int) {
        notifyItemChanged(position)
    }
}
