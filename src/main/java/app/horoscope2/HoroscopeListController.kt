package app.horoscope2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.horoscope.HoroscopeSelectorAdapter
import app.ui.horoscope.SwitchingFunction
import app.viewmodel2.AccountCallback
import app.viewmodel2.HoroscopeCallback
import com.zenmefen.edergi.R

/**
 * The horoscope page's first row: the sign carousel with the grid/list switch. The page's
 * callbacks set here are handed to the holder when it is made; the page sets them on the holder
 * too once it exists.
 */
class HoroscopeListController : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var viewStateCallback: SwitchingFunction? = null
    var adapterChangeCallback: HoroscopeCallback? = null
    var collectionBindCallback: AccountCallback? = null
    var headerHolder: HoroscopeCarouselHolder? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.horoscope_carousel_header, parent, false)
        val holder = HoroscopeCarouselHolder(view)
        holder.viewStateCallback = viewStateCallback
        holder.adapterChangeCallback = adapterChangeCallback
        holder.collectionBindCallback = collectionBindCallback
        holder.collectionAdapter.bindCallback = collectionBindCallback
        headerHolder = holder
        return holder
    }

    // One header row; 101 is a header type the page's grid spans over the full width.
    override fun getItemCount() = 1

    override fun getItemViewType(position: Int) = 101

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}

/** The carousel holder's callbacks under the names the horoscope page sets them. */
var HoroscopeCarouselHolder.viewStateCallback: SwitchingFunction?
    get() = onStyleChanged
    set(value) {
        onStyleChanged = value
    }

var HoroscopeCarouselHolder.adapterChangeCallback: HoroscopeCallback?
    get() = onItemClick
    set(value) {
        onItemClick = value
    }

var HoroscopeCarouselHolder.collectionBindCallback: AccountCallback?
    get() = onHoroscopeSelected
    set(value) {
        onHoroscopeSelected = value
    }

val HoroscopeCarouselHolder.collectionAdapter: HoroscopeSelectorAdapter
    get() = adapter

var HoroscopeSelectorAdapter.bindCallback: AccountCallback?
    get() = onSelected
    set(value) {
        onSelected = value
    }
