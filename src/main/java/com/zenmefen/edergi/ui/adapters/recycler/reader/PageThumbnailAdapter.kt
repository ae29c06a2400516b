/*
 * Shows page previews for the issue in identifier, one item per page in portrait or one per
 * two-page spread in landscape. Changing the identifier, the page count or the orientation rebinds
 * the whole list. A tap reports the tapped item's adapter position through callback, and each bind
 * turns a position into the page number the holder displays.
 */
package com.zenmefen.edergi.ui.adapters.recycler.reader

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier
import com.zenmefen.edergi.ui.viewholders.reader.PageThumbnailHolder

/**
Used to preview images of Pages in a list view
 */
class PageThumbnailAdapter : RecyclerView.Adapter<PageThumbnailHolder>() {

    var identifier : DownloadIdentifier? = null
        set(value) {field = value; notifyDataSetChanged()}

    var pageCount : Int = 0
        set(value) {field = value; notifyDataSetChanged()}

    var callback: ((Int) -> Unit)? = null

    /**
     * This starts from the orientation of the foreground activity at construction and stays null
     * if there is none, which the bind step treats as portrait.
     */
    var currentOrientation: Int? = Emag.foregroundActivity?.resources?.configuration?.orientation
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    // region ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageThumbnailHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_page_thumbnail, parent, false)

        val holder = PageThumbnailHolder(view)

        holder.itemView.setOnClickListener {
            // The position is read at click time, so a recycled holder reports its current item;
            // while an item is being removed it can be -1, and that value is passed on as it is.
            val i = holder.bindingAdapterPosition
            callback?.invoke(i)
        }

        return holder
    }

    override fun onBindViewHolder(holder: PageThumbnailHolder, position: Int) {
        // In landscape each item shows a two-page spread
        val isLandscape = currentOrientation == Configuration.ORIENTATION_LANDSCAPE
        // In landscape, position 3 maps to page 6, the first page of its spread.
        val pageNumber = if (isLandscape) position.times(2) else position
        holder.position = pageNumber
        identifier?.let { holder.display(it, pageNumber, isLandscape) }
    }

    /**
     * The item count is pageCount as it stands, so in landscape it must be the number of spreads
     * for page numbers to stay in range; the list stays empty until identifier is set.
     */
    override fun getItemCount(): Int = identifier?.let { pageCount } ?: 0

    // endregion
}
