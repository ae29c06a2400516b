/*
 * Row holder whose documentType DocumentClickListener reads on each tap; a null type makes the tap
 * do nothing.
 */
package app.library

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.enums.DocumentItemType
import app.ui.binding.LabelDividerBindingBase

class DocumentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var documentType: DocumentItemType? = null
    lateinit var binding: LabelDividerBindingBase
}
