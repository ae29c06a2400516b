/*
 * Lists horoscope sort options as radio-style rows. Its click handling lives in SortClickHandler
 * with kind 0, which reads and writes this adapter's items, selected and listener from outside the
 * class. items is lateinit and must be assigned before the list is laid out. A bound row shows the
 * filled icon when the option's value equals GenericHoroscopeSortType.selectedPosition.
 */
package app.ui.sort

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.newspaper.headlines.FragmentCallback
import app.ui.binding.ImageItemBinding
import app.ui.holder.SortItemViewHolder
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.GenericHoroscopeSortType

class HoroscopeSortAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: FragmentCallback? = null
    var selected: GenericHoroscopeSortType? = null

    lateinit var items: ArrayList<GenericHoroscopeSortType>

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_2_lines_with_right_icon_and_bottom_divider, parent, false)
        val holder = SortItemViewHolder(view)
        holder.binding = ImageItemBinding.bind(view)
        // Kind 0 makes the handler cast this adapter and holder back to their types. It then
        // stores the tapped option, notifies the adapter and calls listener, with Weekly as the
        // fallback.
        holder.itemView.setOnClickListener(SortClickHandler(0, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val horoscopeViewHolder = holder as SortItemViewHolder
        val item = items[position]
        horoscopeViewHolder.binding.titleView.text = item?.uiName
        if (GenericHoroscopeSortType.selectedPosition == item?.value) {
            horoscopeViewHolder.binding.imageView.setImageResource(R.drawable.radio_button_full)
        } else {
            horoscopeViewHolder.binding.imageView.setImageResource(R.drawable.radio_button_empty)
        }
        val divider = horoscopeViewHolder.binding.divider
        divider.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
    }

}
