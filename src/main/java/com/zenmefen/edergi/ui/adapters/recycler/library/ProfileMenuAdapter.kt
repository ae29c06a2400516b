/*
 * Lists profile menu entries, starting from ProfileItemType.getAll(), inflating the same
 * holder_setting_item layout as the library menu and handing each entry to a ProfileItemHolder on
 * bind. Assigning items replaces the list and redraws every row.
 */
package com.zenmefen.edergi.ui.adapters.recycler.library

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.ProfileItemType
import com.zenmefen.edergi.ui.viewholders.account.ProfileItemHolder

class ProfileMenuAdapter : RecyclerView.Adapter<ProfileItemHolder>() {

    var items: List<ProfileItemType> = ProfileItemType.getAll()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /*
    *  Interactions
    * */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileItemHolder {
        val holderView = LayoutInflater.from(parent.context).inflate(R.layout.holder_setting_item, parent, false)
        return ProfileItemHolder(holderView)
    }

    override fun onBindViewHolder(holder: ProfileItemHolder, position: Int) {
        // Positions stay in range because getItemCount reports this same list's size.
        holder.item = items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
