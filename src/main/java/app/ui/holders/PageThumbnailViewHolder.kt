package app.ui.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextImageBaseBinding

/** One page thumbnail of the page list, with the page it shows (null when it shows none). */
class PageThumbnailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var binding: TextImageBaseBinding
    @JvmField
    var pageNumber: Int? = null
}
