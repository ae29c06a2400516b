/*
 * Lists the document menu entries, starting with every value in DocumentItemType.all and reusing
 * the setting-row layout that the profile menu also inflates. Assigning items redraws the whole
 * list, and each holder receives its entry through its item property.
 */
package com.zenmefen.edergi.ui.adapters.recycler.accountpages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.DocumentItemType
import com.zenmefen.edergi.ui.viewholders.account.DocumentItemHolder

class DocumentsAdapter : RecyclerView.Adapter<DocumentItemHolder>() {

    var items = DocumentItemType.all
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
        // items is never null, so position indexes it directly within the size getItemCount
        // reports.
        holder.item = items[position]
    }

    override fun getItemCount() = items.size
}
