/*
 * Shows horoscopes as selectable icon-and-title rows and highlights the row whose id equals
 * selectedId. Binding reads horoscopes and selectedId. Each row's HoroscopeSelectListener writes
 * selectedId, calls onSelected and asks for all rows to be rebound when the row is tapped. Setting
 * horoscopes does not notify the view, so the caller must request a redraw.
 */
package app.horoscope

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel2.AccountCallback
import app.discover.ObjectCallback
import app.helpers.ImageLoader
import app.helpers.UrlBuilder
import app.horoscope2.HoroscopeItemHolder
import app.ui.binding.PageHeaderBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import app.layout.ViewInflater
import app.startup2.StartupHelper

class HoroscopeSelectorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var horoscopes: List<Horoscope>? = null
    /**
     * Id of the highlighted horoscope; an id that is not in the list highlights no row.
     */
    var selectedId: String? = null
    /**
     * Receives the tapped horoscope, or null when horoscopes is null.
     */
    var onSelected: AccountCallback? = null

    override fun getItemCount(): Int = horoscopes?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as HoroscopeItemHolder

        holder.horoscope = horoscopes?.get(position)

        holder.binding.run {
            val imageURLStr = holder.horoscope?.image?.let {
                UrlBuilder.appendQueryParams(
                    it,
                    hashMapOf(
                        StartupHelper.imageParamKey() to
                                StartupHelper.imageParamValue()
                    )
                )
            }
            icon.apply {
                ImageLoader.loadImage(
                    imageView = this,
                    imageURL = imageURLStr
                )
            }

            holder.binding.title.text = holder.horoscope?.name

            // The highlight is set again on every bind, so a recycled holder never keeps the mark
            // from the row it showed before.
            holder.setHighlighted(
                isHighlighted = holder.horoscope?.id == selectedId
            )
        }

    }

    override fun onCreateViewHolder(v: ViewGroup, boolean: Int): RecyclerView.ViewHolder {
        val itemView = ViewInflater.inflate(v, R.layout.item_horoscope_selector, v, false).also {
            ObjectCallback.assertViewsValid(it, it)
        }

        val holder = HoroscopeItemHolder(itemView).apply {
            binding = PageHeaderBinding.bind(itemView)
        }

        itemView.setOnClickListener(
            HoroscopeSelectListener(
                holder = holder,
                adapter = this@HoroscopeSelectorAdapter
            )
        )

        return holder
    }
}
