/*
 * Shows horoscopes as icon-and-title rows in a RecyclerView. The row count depends on horoscopes
 * alone. The interpretations list is read only by HoroscopeClickListener, when a row is tapped, to
 * choose what the detail screen opens. Assigning either list does not notify the view, so callers
 * set the lists and then call refresh.
 */
package app.horoscope

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.discover.ObjectCallback
import app.helpers.ImageLoader
import app.helpers.UrlBuilder
import app.horoscope2.HoroscopeHolder
import app.horoscope2.HoroscopeHolderClickListener
import app.ui.binding.TitleIconBindingBase
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import app.layout.ViewInflater
import app.startup2.StartupHelper

class HoroscopeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var horoscopes: List<Horoscope>? = null
    /**
     * Binding does not read this list. HoroscopeClickListener matches its entries to the tapped
     * horoscope by id.
     */
    var interpretations: List<HoroscopeInterpretation>? = null

    /** Redraws every row after the lists changed. */
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int {
        return horoscopes?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as HoroscopeHolder

        // The holder keeps the bound horoscope. A null list would leave it null, but getItemCount
        // then reports zero rows, so binding does not run.
        holder.horoscope = horoscopes?.get(position)

        holder.binding.run {
            // Each image URL gets one extra query parameter whose key and value come from
            // StartupHelper. A horoscope without an image hands the loader a null URL.
            val imageURLStr = holder.horoscope?.image?.let {
                UrlBuilder.appendQueryParams(
                    it,
                    hashMapOf(
                        StartupHelper.imageParamKey() to
                                StartupHelper.imageParamValue()
                    )
                )
            }
            iconView.apply {
                ImageLoader.loadImage(
                    imageView = this,
                    imageURL = imageURLStr
                )
            }

            titleView.text = holder.horoscope?.name
        }


    }

    override fun onCreateViewHolder(v: ViewGroup, boolean: Int): RecyclerView.ViewHolder {
        val itemView = ViewInflater.inflate(v, R.layout.item_spot, v, false).also {
            ObjectCallback.assertViewsValid(it, it)
        }
        // The inner container gets a HoroscopeHolderClickListener. The whole item view gets a
        // HoroscopeClickListener tied to this holder and this adapter, which opens the detail
        // screen.
        val holder = HoroscopeHolder(itemView).apply {
            binding = TitleIconBindingBase.bind(itemView).apply {
                container.setOnClickListener(
                    HoroscopeHolderClickListener()
                )
            }
        }


        itemView.setOnClickListener (
            HoroscopeClickListener(
                holder = holder,
                adapter = this@HoroscopeAdapter
            )
        )


        return holder
    }
}
