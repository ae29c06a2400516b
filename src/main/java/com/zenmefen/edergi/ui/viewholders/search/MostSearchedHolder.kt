/*
 * Shows one issue in a most-searched list. Setting paper loads its poster resized to 450 times
 * ConfigurationManager.ISSUE_RESOLUTION_FACTOR wide, with a light placeholder, and shows the paper
 * name. A tap passes the issue id to callback, or an empty string when paper is null.
 */
package com.zenmefen.edergi.ui.viewholders.search

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.databinding.HolderMostSearchedBinding
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.managers.ConfigurationManager

class MostSearchedHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var paper: Issue? = null
        set(value) {
            field = value
            binding.thumbnail.loadResized(
                    url = value?.poster,
                    width = 450 * ConfigurationManager.ISSUE_RESOLUTION_FACTOR,
                    resId = R.drawable.placeholder_vertical_light
            )
            // A null paper clears the name, while loadResized still gets a null url.
            binding.papername.text = paper?.paperName
        }

    /**
     * Nothing happens on tap until an owner assigns this.
     */
    var callback: ((itemId: String) -> Unit)? = null

    private lateinit var binding: HolderMostSearchedBinding
    init {
        binding = HolderMostSearchedBinding.bind(itemView)
        binding.root.setOnClickListener {
            callback?.invoke(this.paper?.id ?: "")
        }
    }
}
