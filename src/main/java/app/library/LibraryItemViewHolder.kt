/*
 * Holds a library row's itemType, which LibraryItemClickListener reads on each tap to pick the
 * destination; null means the tap does nothing.
 */
package app.library

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.enums.LibraryItemType
import app.ui.binding.LabelDividerBindingBase

class LibraryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var itemType: LibraryItemType? = null
    lateinit var binding: LabelDividerBindingBase
}
