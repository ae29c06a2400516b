/*
 * Shows an issue's poster as a thumbnail and reports taps as the holder's list position rather
 * than the issue itself, so the receiver must look the issue up in its own data.
 */
package com.zenmefen.edergi.ui.viewholders.issue

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.databinding.HolderIssueBinding
import com.zenmefen.edergi.extensions.applyWidth
import com.zenmefen.edergi.extensions.loadFitXY

class IssueHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = HolderIssueBinding.bind(itemView)

    var callback: ((Int) -> Unit)? = null

    var issue: Issue? = null
        set(value) {
            field = value
            // The poster address goes through applyWidth(300) before loading, with the light
            // vertical placeholder resource passed alongside.
            binding.thumbnail.loadFitXY(
                    value?.poster?.applyWidth(300),
                    R.drawable.placeholder_vertical_light
            )
        }

    init {
        binding.root.setOnClickListener {
            // The position is read at tap time, so it follows moves in the list; RecyclerView
            // returns NO_POSITION (-1) when the holder is not bound to an item.
            callback?.invoke(bindingAdapterPosition)
        }
    }

}
