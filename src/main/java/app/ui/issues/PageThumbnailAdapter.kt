/*
 * Lists page thumbnails for the reading context, one row per entry in pageNumbers. Each row's
 * height is derived from the screen width, and each row is labelled with a one-based page number.
 */
package app.ui.issues

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextImageBaseBinding
import app.ui.helper.MultiActionClickListener
import app.ui.holders.PageThumbnailViewHolder
import com.zenmefen.edergi.R
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs

class PageThumbnailAdapter : RecyclerView.Adapter<PageThumbnailViewHolder>() {

    var pageNumbers: List<Int>? = null

    override fun getItemCount(): Int {
        return pageNumbers?.size ?: 0
    }

    override fun onBindViewHolder(holder: PageThumbnailViewHolder, position: Int) {
        val pageNo = pageNumbers?.get(position)
        holder.pageNumber = pageNo
        pageNo?.let {
            var page = it
            holder.binding.apply {
                // Both modes show the entry plus one, but only the non-reading branch also
                // advances the page used for the thumbnail: entry 4 shows "5" and fetches page 4
                // in Reading mode, and page 5 otherwise.
                if (ReadingContext.readerMode == ReaderMode.Reading) {
                    titleText.text = (page + 1).toString()
                } else {
                    page++
                    titleText.text = page.toString()
                }

                // The placeholder is set first so that a recycled row never keeps the previous
                // page's bitmap when no thumbnail is available.
                iconImage.setImageResource(R.drawable.news_placeholder)
                DownloadManager.Thumbnails.getThumbnail(
                    ReadingContext.identifier,
                    page,
                    ReadingContext.readerMode
                )?.let { thumbnail ->
                    iconImage.setImageBitmap(thumbnail)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageThumbnailViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.text_image_base,
            parent,
            false
        )

        // Half of the usable width, scaled to a 142:174 page ratio
        val width = (LayoutSpecs.screenWidth.data?.toDouble() ?: 0.0) - LayoutSpecs.dpToPx(20)
        // For a usable width of 1000 px, the row height is 1000 * 174 / 142 / 2 ≈ 612.7, truncated
        // to 612; a missing screen width counts as 0.
        val height = width * 174 / 142.0 / 2.0

        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.height = height.toInt()
        itemView.layoutParams = layoutParams

        val viewHolder = PageThumbnailViewHolder(itemView)
        viewHolder.binding = TextImageBaseBinding.bind(itemView)

        viewHolder.binding.root.setOnClickListener(MultiActionClickListener(viewHolder, 1))

        return viewHolder
    }
}
