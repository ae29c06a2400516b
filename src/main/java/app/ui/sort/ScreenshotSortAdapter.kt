/*
 * Lists screenshot sort options as radio-style rows and reports the tapped option to listener.
 * items is lateinit and must be set before the list is shown. The checked row is whichever
 * option's value equals the shared ScreenshotSortType.selectedPosition, not the adapter's selected
 * field. Calling refresh redraws the rows after that value changes.
 */
package app.ui.sort

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageItemBinding
import app.ui.callbacks.FragmentResultCallback
import app.ui.holder.SortItemViewHolder
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.ScreenshotSortType

class ScreenshotSortAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: FragmentResultCallback? = null
    var selected: ScreenshotSortType? = null

    lateinit var items: ArrayList<ScreenshotSortType>

    /** Redraws every row. */
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_2_lines_with_right_icon_and_bottom_divider, parent, false)
        val holder = SortItemViewHolder(view)
        holder.binding = ImageItemBinding.bind(view)
        holder.itemView.setOnClickListener {
            selected = items[holder.position]
            // notifyItemChanged rebinds the tapped row, and the notifyDataSetChanged after the
            // listener rebinds all rows, so a previously checked row is redrawn too.
            notifyItemChanged(holder.position)
            // LastRecordDate is the fallback if selected were null.
            listener?.invoke(selected ?: ScreenshotSortType.LastRecordDate)
            notifyDataSetChanged()
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val screenshotViewHolder = holder as SortItemViewHolder
        val item = items[position]
        screenshotViewHolder.binding.titleView.text = item?.uiName
        if (ScreenshotSortType.selectedPosition == item?.value) {
            screenshotViewHolder.binding.imageView.setImageResource(R.drawable.radio_button_full)
        } else {
            screenshotViewHolder.binding.imageView.setImageResource(R.drawable.radio_button_empty)
        }
        val divider = screenshotViewHolder.binding.divider
        // Hides the divider under the last row only.
        divider.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
    }

}
