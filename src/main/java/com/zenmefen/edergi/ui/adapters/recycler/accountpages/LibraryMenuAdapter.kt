/*
 * Lists the library menu entries, starting with every value in LibraryItemType.all and inflating
 * the library-item row layout. Assigning items redraws the whole list, and each holder receives
 * its entry through its item property.
 */
package com.zenmefen.edergi.ui.adapters.recycler.accountpages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.LibraryItemType
import com.zenmefen.edergi.ui.viewholders.account.LibraryItemHolder

class LibraryMenuAdapter: RecyclerView.Adapter<LibraryItemHolder>() {

    var items = LibraryItemType.all
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LibraryItemHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.holder_library_item, parent, false)
        return LibraryItemHolder(view)
    }

    override fun onBindViewHolder(holder: LibraryItemHolder, position: Int) {
        // items is never null, so position indexes it directly within the size getItemCount
        // reports.
        holder.item = items[position]
    }

    override fun getItemCount() = items.size
}
