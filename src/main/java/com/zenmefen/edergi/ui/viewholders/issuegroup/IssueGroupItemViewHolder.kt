/*
 * Shows one issue inside a group row with its poster, paper name and date, and passes the issue's
 * id to callback when tapped.
 */
package com.zenmefen.edergi.ui.viewholders.issuegroup

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.databinding.HolderIssueGroupItemBinding
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.managers.ConfigurationManager

class IssueGroupItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = HolderIssueGroupItemBinding.bind(itemView)

    var callback: ((String) -> Unit)? = null

    var issue: Issue? = null
        set(value) {
            field = value
            // The requested size is 350 multiplied by
            // ConfigurationManager.ISSUE_RESOLUTION_FACTOR, so changing that factor changes every
            // poster loaded here.
            binding.image.loadResized(
                    value?.poster,
                    350 * ConfigurationManager.ISSUE_RESOLUTION_FACTOR,
                    R.drawable.placeholder_vertical_light
            )
            binding.papername.text = issue?.paperName
            binding.date.text = issue?.dateString
        }

    init {
        binding.root.setOnClickListener {
            // If no issue is set or it has no id, the callback still fires, with an empty string.
            callback?.invoke(issue?.id.orEmpty())
        }
    }

}
