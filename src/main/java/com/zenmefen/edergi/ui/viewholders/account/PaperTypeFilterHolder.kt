/*
 * Displays one paper-type filter as a tab with a name, a count and a selection highlight.
 * Assigning typeFilter refreshes the count through syncWithRepo, sets the name and copies the
 * filter's on flag into selected. A null filter or flag counts as unselected. Taps report the
 * position to callback, which leaves any change of selection to the listener.
 */
package com.zenmefen.edergi.ui.viewholders.account

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.data.model.entity.account.PaperTypeFilter
import com.zenmefen.edergi.databinding.HolderPaperTypeFilterBinding
import com.zenmefen.edergi.interfaces.RepoSynced

class PaperTypeFilterHolder(itemView: View): RecyclerView.ViewHolder(itemView),RepoSynced {
    private val binding=HolderPaperTypeFilterBinding.bind(itemView)
    var callback: ((Int) -> Unit)? = null
    var typeFilter: PaperTypeFilter? = null
    set(value) {
        field=value
        syncWithRepo()
        binding.name.text=field?.paperTypeName
        // Both label opacities and the view's background color follow this flag.
        selected = field?.on ?: false
    }
    var selected: Boolean = false
    set(value) {
        field=value
        if(value) {
            binding.count.alpha=1F
            binding.name.alpha=1F
            binding.view.setBackgroundColor(Color.parseColor("#05bec8"))
        } else {
            binding.count.alpha=0.5F
            binding.name.alpha=0.5F
            binding.view.setBackgroundColor(Color.parseColor("#00000000"))
        }
    }

    init {
        binding.root.setOnClickListener{
            // The position is read at click time, and it is RecyclerView.NO_POSITION when the
            // holder has no bound adapter item.
            callback?.invoke(bindingAdapterPosition)
        }
    }
    override fun syncWithRepo() {
        binding.count.text="("+typeFilter?.count+")"
    }
}
