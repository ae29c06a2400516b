/*
 * Shows document entries, starting from DocumentItemType.getAll(), each as a settings-item row
 * whose holder receives its entry through the item property.
 */
package com.zenmefen.edergi.ui.adapters.recycler.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.DocumentItemType
import com.zenmefen.edergi.ui.viewholders.account.DocumentItemHolder

class DocumentsAdapter: RecyclerView.Adapter<DocumentItemHolder>() {

    /**
     * Replacing the list redraws every row; the count and binding both index straight into this
     * list.
     */
    var items = DocumentItemType.getAll()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentItemHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.holder_setting_item, parent, false)
        return DocumentItemHolder(view)
    }

    override fun onBindViewHolder(holder: DocumentItemHolder, position: Int) {
        holder.item = items[position]
    }

    override fun getItemCount(): Int = items.size
}
