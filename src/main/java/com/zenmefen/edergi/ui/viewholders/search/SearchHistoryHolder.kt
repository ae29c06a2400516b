/*
 * Shows one past search keyword, with a clear button that reports this row's adapter position to
 * deleteCallback so the owner can remove it.
 */
package com.zenmefen.edergi.ui.viewholders.search

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.data.model.entity.search.SearchHistory
import com.zenmefen.edergi.databinding.HolderSearchHistoryBinding

class SearchHistoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var record: SearchHistory? = null
        set(value) {
            field = value
            binding.keyword.text = value?.keyword
        }
    var deleteCallback: ((index: Int) -> Unit)? = null

    private lateinit var binding: HolderSearchHistoryBinding
    init {
        binding = HolderSearchHistoryBinding.bind(itemView)
        binding.clearButton.setOnClickListener {
            // bindingAdapterPosition is RecyclerView.NO_POSITION when the holder is no longer
            // bound, and that value is passed on unchanged.
            deleteCallback?.invoke(bindingAdapterPosition)
        }
    }
}
