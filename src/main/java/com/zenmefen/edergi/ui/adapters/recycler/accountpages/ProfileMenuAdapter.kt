/*
 * Lists the profile menu entries, starting with every value in ProfileItemType.all and inflating
 * the setting-row layout shared with the documents menu. Assigning items redraws the whole list,
 * and each holder receives its entry through item.
 */
package com.zenmefen.edergi.ui.adapters.recycler.accountpages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.ProfileItemType
import com.zenmefen.edergi.ui.viewholders.account.ProfileItemHolder

class ProfileMenuAdapter: RecyclerView.Adapter<ProfileItemHolder>() {

    var items = ProfileItemType.all
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileItemHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.holder_setting_item, parent, false)
        return ProfileItemHolder(view)
    }

    override fun onBindViewHolder(holder: ProfileItemHolder, position: Int) {
        // items is never null, so position indexes it directly within the size getItemCount
        // reports.
        holder.item = items[position]
    }

    override fun getItemCount() = items.size
}
