/*
 * Shows favourite newspaper issues with a circular logo, the paper's name and a date subtitle.
 * Callers set issues directly; this class never calls notify, so callers must refresh the adapter
 * themselves after assigning it. Each bound issue is stored on its holder, so the listeners wired
 * in onCreateViewHolder act on the current issue.
 */
package app.content.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.startup2.StartupHelper
import app.ui.binding.FavoriteIssueItemBinding
import app.newspaper.headlines.StyleOrDownloadClickListener
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ConfigurationManager
import app.callback.DateFormatter
import app.helpers.ImageLoader
import inflation.ViewInflater
import app.issue.list.ToggleClickListener
import app.issue.list.FavoriteIssueViewHolder

class NewspaperIssueAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var issues: List<Issue>? = null
    override fun getItemCount() = issues?.size ?: 0
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as FavoriteIssueViewHolder
        // Indexes the list directly, so position must be less than the list's size. Only a null
        // list yields a null item here.
        val item = issues?.let { it[position] }
        holder.issue = item
        val binding = holder.binding
        ImageLoader.loadCircleImage(
            binding.logoView,
            item?.poster,
            ConfigurationManager.ISSUE_RESOLUTION_FACTOR * 450f,
            R.drawable.small_gradient_ellipse
        )
        binding.titleView.text = holder.issue?.paperName
        binding.subtitleView.text =
            (if (holder.issue?.date == null) null else DateFormatter.formatDate(
                StartupHelper.issueDateFormat(),
                holder.issue?.date!!
            )) ?: (CacheManager.Companion.getPaperMeta(holder.issue?.paperId ?: "")?.dateString)
        // Runs after holder.issue is set, so the favourite state matches this row's issue.
        holder.refreshFavorite()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = ViewInflater.inflate(parent, R.layout.favorite_issue_item, parent, false)
        val holder = FavoriteIssueViewHolder(itemView)
        val binding = FavoriteIssueItemBinding.bind(itemView)
        holder.binding = binding
        // The whole row and the back button get separate listeners, each built with the holder so
        // it can read the issue bound at click time.
        binding.root.setOnClickListener(StyleOrDownloadClickListener(holder, 1))
        binding.backButton.setOnClickListener(ToggleClickListener(holder, 0))
        return holder
    }
}
