/*
 * Lists library menu entries, starting from LibraryItemType.all, with one holder_setting_item row
 * each and the entry handed to the holder on bind. Assigning items replaces the list and redraws
 * every row.
 */
package com.zenmefen.edergi.ui.adapters.recycler.library

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.LibraryItemType
import com.zenmefen.edergi.ui.viewholders.account.LibraryItemHolder

class LibraryMenuAdapter : RecyclerView.Adapter<LibraryItemHolder>() {

    var items: ArrayList<LibraryItemType> = LibraryItemType.all
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /*
    *  Interactions
    * */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LibraryItemHolder {
        val holderView = LayoutInflater.from(parent.context).inflate(R.layout.holder_setting_item, parent, false)
        return LibraryItemHolder(holderView)
    }

    override fun onBindViewHolder(holder: LibraryItemHolder, position: Int) {
        // Positions stay in range because getItemCount reports this same list's size.
        holder.item = items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
