/*
 * Shows the search placeholder row, whose two buttons navigate through HomeActivity to the search
 * and settings destinations; the listeners are set once in init and do not depend on any bound
 * data.
 */
package com.zenmefen.edergi.ui.viewholders.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.databinding.HolderSearchPlaceholderBinding
import com.zenmefen.edergi.ui.activity.HomeActivity

class SearchPlaceholderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = HolderSearchPlaceholderBinding.bind(itemView)

    init {
        binding.searchButton.setOnClickListener {
            HomeActivity.navigate(R.id.push_search)
        }
        binding.settingButton.setOnClickListener {
            HomeActivity.navigate(R.id.push_settings)
        }
    }
}
