/*
 * Shows one page thumbnail in the reader's page grid and reports taps as a navigation event.
 * Setting index writes the page number and shows a placeholder, then swaps in the thumbnail
 * DownloadManager holds for the current ReadingContext identifier and reader mode, if there is
 * one.
 */
package com.zenmefen.edergi.ui.viewholders.reader.grid

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.databinding.HolderPageGridThumbnailBinding
import com.zenmefen.edergi.libs.events.GlobalEventApplication
import com.zenmefen.edergi.managers.DownloadManager

class PageGridThumbnailHolder(
    itemView: View
): RecyclerView.ViewHolder(itemView) {

    private val binding = HolderPageGridThumbnailBinding.bind(itemView)

    var index: Int? = null
        set(value) {
            field = value

            if (value != null) {
                // Index is zero-based, so index 0 shows page number 1.
                binding.pageNumber.text = (value + 1).toString()
                binding.thumbnail.setImageResource(R.drawable.placeholder_vertical_light)

                // The return leaves the setter early, so the placeholder stays when no thumbnail
                // is available; the field has already been set.
                val bitmap = DownloadManager.Thumbnails.getThumbnail(ReadingContext.identifier, value, ReadingContext.readerMode) ?: return

                binding.thumbnail.setImageBitmap(bitmap)
            }
        }

    init {
        binding.root.setOnClickListener {
            // The tapped index is the event's payload; with no index bound it sends 0, the first
            // page.
            GlobalEventApplication.fireEvent(Emag.context, "EVENT_GRID_PAGE_PICKED_TO_NAVIGATE", null, true, index ?: 0)
        }
    }
}
