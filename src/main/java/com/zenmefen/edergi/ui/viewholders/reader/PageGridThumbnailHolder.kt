/*
 * Binds one cell of a page grid: setting index shows the one-based page number and a light
 * placeholder, then swaps in the cached thumbnail for the current ReadingContext when
 * DownloadManager returns one. A tap fires EVENT_GRID_PAGE_PICKED_TO_NAVIGATE with the page to
 * open. In landscape that index is first halved and rounded up, so it counts two-page spreads
 * instead of single pages.
 */
package com.zenmefen.edergi.ui.viewholders.reader

import android.content.res.Configuration
import android.graphics.Bitmap
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.databinding.HolderPageGridThumbnailBinding
import com.zenmefen.edergi.libs.events.GlobalEventApplication
import com.zenmefen.edergi.managers.DownloadManager

class PageGridThumbnailHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var index: Int? = null
        set(value) {
            field = value
            value?.let { unwrappedValue ->
                binding.pageNumber.text = (unwrappedValue + 1).toString()
                binding.thumbnail.setImageResource(R.drawable.placeholder_vertical_light)
                // load thumbnail
                val thumbNail: Bitmap? = DownloadManager.Thumbnails.getThumbnail(
                    ReadingContext.identifier,
                    unwrappedValue,
                    ReadingContext.readerMode
                )
                // This return leaves the whole setter, so the placeholder stays when no bitmap is
                // cached.
                if (thumbNail == null) return
                binding.thumbnail.setImageBitmap(thumbNail)
            }
        }
    private lateinit var binding: HolderPageGridThumbnailBinding
    init {
        binding = HolderPageGridThumbnailBinding.bind(itemView)
        binding.root.setOnClickListener {
            // adjust index if two pages
            val isTwoPages = Emag.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            var index: Int
            // An unset index counts as page 0. In landscape, page 5 becomes spread 3 and page 4
            // becomes spread 2.
            if (isTwoPages) index = roundUpToNearest(pageNumber = this.index ?: 0)
            else index = this.index ?: 0

            GlobalEventApplication.fireEvent(Emag.context, "EVENT_GRID_PAGE_PICKED_TO_NAVIGATE", null, true, index)
        }
    }

    /**
     * Halves with integer division and adds one for odd input. For 7, 7 / 2 is 3 and the remainder
     * is 1, so the result is 4.
     */
    private fun roundUpToNearest(pageNumber: Int): Int {
        val result: Int = pageNumber / 2
        if (pageNumber % 2 == 0) return result
        else return result + 1
    }
}
