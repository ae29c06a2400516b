/*
 * Lists DocumentItemType entries in one row layout, with a single view type for all of them. At
 * bind time, the subtype decides whether the icon shows and where the label comes from. The click
 * listener is attached once per holder, at creation.
 */
package app.favorites

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.library.DocumentClickListener
import app.library.DocumentViewHolder
import app.ui.binding.LabelDividerBindingBase
import layouts.ViewInflater
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.DocumentItemType

class DocumentTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as DocumentItemType.all. Assigning a new list does not notify the adapter.
     */
    var documentItems: List<DocumentItemType> = DocumentItemType.all

    override fun getItemCount(): Int {
        return documentItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The hard cast holds because onCreateViewHolder only makes DocumentViewHolder.
        val viewHolder = holder as DocumentViewHolder
        val documentItem = documentItems[position]
        viewHolder.documentType = documentItem
        val binding = viewHolder.binding
        // Every branch sets the icon's visibility, because a recycled holder would otherwise keep
        // the icon state of the row it showed before.
        when (documentItem) {
            is DocumentItemType.Title -> {
                binding.imageView.visibility = View.GONE
                binding.labelView.text = documentItem.name
            }

            is DocumentItemType.SettingTitle -> {
                binding.imageView.visibility = View.GONE
                binding.labelView.text = documentItem.name
            }

            is DocumentItemType.Doc -> {
                // Doc rows take their label from documentItem.document.title instead of name.
                binding.labelView.text = documentItem.document.title
                val imageView = binding.imageView
                imageView.setImageResource(documentItem.icon)
                imageView.visibility = View.VISIBLE
            }

            else -> {
                binding.imageView.visibility = View.VISIBLE
                binding.imageView.setImageResource(documentItem.icon)
                binding.labelView.text = documentItem.name
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.row_document_type, parent, false)
        val holder = DocumentViewHolder(view)
        val binding = LabelDividerBindingBase.bind(view)
        holder.binding = binding
        // The listener receives the holder, whose documentType onBindViewHolder updates on each
        // bind.
        val listener = DocumentClickListener(holder)
        holder.binding.root.setOnClickListener(listener)
        return holder
    }
}
