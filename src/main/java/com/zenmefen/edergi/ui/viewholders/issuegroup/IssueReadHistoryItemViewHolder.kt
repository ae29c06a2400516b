/*
 * Binds one issue of the read history to a list row: setting issue fills the poster, paper name
 * and date, and a tap on the row passes that issue's id to callback.
 */
package com.zenmefen.edergi.ui.viewholders.issuegroup

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.databinding.HolderIssueReadHistoryItemBinding
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.managers.ConfigurationManager

class IssueReadHistoryItemViewHolder(
    itemView: View
): RecyclerView.ViewHolder(itemView) {

    private val binding = HolderIssueReadHistoryItemBinding.bind(itemView)

    var issue: Issue? = null
        set(value) {
            field = value

            // The poster is requested at 350 times ISSUE_RESOLUTION_FACTOR, with the light
            // vertical placeholder; a null issue passes a null poster.
            binding.image.loadResized(value?.poster, 350 * ConfigurationManager.ISSUE_RESOLUTION_FACTOR, R.drawable.placeholder_vertical_light)
            binding.papername.text = issue?.paperName
            binding.date.text = issue?.dateString
        }
    var callback: ((String) -> Unit)? = null

    init {
        binding.root.setOnClickListener {
            // With no issue bound, callback still runs and gets an empty string; with no callback
            // set, the tap does nothing.
            callback?.invoke(issue?.id ?: "")
        }
    }
}
