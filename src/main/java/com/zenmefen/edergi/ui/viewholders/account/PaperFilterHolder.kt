/*
 * Shows one paper filter with its name and its count in parentheses, dimmed to half opacity unless
 * the filter reports itself selected. Setting filter refreshes the labels and then calls
 * syncWithRepo, and a tap passes the current filter to filterPickCallback.
 */
package com.zenmefen.edergi.ui.viewholders.account

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.data.model.entity.account.PaperFilter
import com.zenmefen.edergi.databinding.HolderPaperFilterBinding
import com.zenmefen.edergi.interfaces.RepoSynced

class PaperFilterHolder(itemView: View): RecyclerView.ViewHolder(itemView),RepoSynced {
    var filterPickCallback:((PaperFilter) -> Unit)?=null
    private val binding=HolderPaperFilterBinding.bind(itemView)
    var filter : PaperFilter? =null
    set(value) {
        field=value
        // A count of 7 renders as (7).
        binding.count.text="("+field?.count+")"
        binding.name.text=field?.name
        syncWithRepo()
    }

    init {
        binding.root.setOnClickListener {
            filterPickCallback?.let {
                // Nothing is reported unless both the callback and the filter are set.
                filter?.let { it1 -> it(it1) }
            }
        }
    }
    override fun syncWithRepo() {
        if (filter?.getSelected() == true) {
            binding.pageLayout.alpha = 1F
        } else {
            binding.pageLayout.alpha = .5F
        }
    }
}
