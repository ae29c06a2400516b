/*
 * Binds issue additions into rows that show a scaled poster, a name and a file size, then asks
 * DownloadManager for each row's download status through an ArticlesResultCallback. The owner must
 * set issue before the first holder is created and additions before rows are bound. Every holder
 * is created with that one issue.
 */
package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.helpers.ImageLoader
import app.issue.list.IssueViewHolder
import app.ui.callbacks.ArticlesResultCallback
import app.util.ViewInflater
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.IssueAddition
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.managers.DownloadManager

class IssueAdditionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	var issue: Issue? = null

	var additions: List<IssueAddition>? = null

	override fun getItemCount(): Int {
		return additions?.size ?: 0
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The cast holds only because onCreateViewHolder builds every holder as an
		// IssueViewHolder.
		val viewHolder = holder as IssueViewHolder
		val ad = additions?.get(position)
		viewHolder.issueAddition = ad
		val binding = viewHolder.binding
		ImageLoader.loadScaledImage(
			binding.iconImage, ad?.poster, 450f * ConfigurationManager.ISSUE_RESOLUTION_FACTOR,
			R.drawable.default_thumb
		)
		binding.titleText.text = viewHolder.issueAddition?.additionName
		binding.subtitleText.text = ad?.fileSize

		viewHolder.issueAddition?.let {
			DownloadManager.downloadStatus(
				it.identifier(),
				ArticlesResultCallback(viewHolder, 2)
			)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val view = ViewInflater.inflate(
			parent,
			R.layout.list_item_issue_addition,
			parent,
			false
		)
		// issue must already be set here, or the !! throws NullPointerException.
		return IssueViewHolder(view, issue!!)
	}
}
