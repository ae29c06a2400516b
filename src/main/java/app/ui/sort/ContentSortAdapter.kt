/*
 * Lists generic content sort options as radio-style rows, with the filled icon chosen per content
 * type, and reports the tapped option to a listener. Both items and contentType are lateinit and
 * must be set before the adapter counts or creates rows. Each new holder copies contentType when
 * it is created, and binding reads that copy. A change to the adapter's contentType therefore
 * affects only holders created afterwards.
 */
package app.ui.sort

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.content.ui.ResultHandler
import app.ui.binding.ImageItemBinding
import app.ui.holder.ContentViewHolder
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.data.model.enums.GenericContentSortType

class ContentSortAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ResultHandler? = null
    var selected: GenericContentSortType? = null

    lateinit var items: ArrayList<GenericContentSortType>
    lateinit var contentType: ContentType

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_2_lines_with_right_icon_and_bottom_divider, parent, false)
        val holder = ContentViewHolder(v)
        holder.contentType = contentType
        holder.binding = ImageItemBinding.bind(v)
        holder.itemView.setOnClickListener {
            selected = items[holder.position]
            notifyItemChanged(holder.position)
            listener?.invoke(selected ?: GenericContentSortType.MostRecent)
            // Rebinds every row after the listener runs, so the previously filled icon is redrawn
            // against whatever selected-position value is now stored.
            notifyDataSetChanged()
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contentViewHolder = holder as ContentViewHolder
        val item = items[position]
        contentViewHolder.binding.titleView.text = item?.uiName
        val type = contentViewHolder.contentType
        // Article rows compare against articleSelectedPosition and Interview rows against
        // interviewSelectedPosition. For any other content type neither branch runs, so the icon
        // is not set here at all.
        when {
            type == ContentType.Article -> {
                if (GenericContentSortType.articleSelectedPosition == item?.value) {
                    contentViewHolder.binding.imageView.setImageResource(R.drawable.radio_button_full)
                } else {
                    contentViewHolder.binding.imageView.setImageResource(R.drawable.radio_button_empty)
                }
            }
            type == ContentType.Interview -> {
                if (GenericContentSortType.interviewSelectedPosition == item?.value) {
                    contentViewHolder.binding.imageView.setImageResource(R.drawable.radio_button_full)
                } else {
                    contentViewHolder.binding.imageView.setImageResource(R.drawable.radio_button_empty)
                }
            }
        }
        val divider = contentViewHolder.binding.divider
        // The last row drops its divider, so in a single-item list position 0 is also the last row
        // and shows none.
        divider.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
    }

}
