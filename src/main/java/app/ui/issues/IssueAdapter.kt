/*
 * Binds a list of issues to rows that show the poster, the paper name, a date title and the
 * favorite heart. Listeners are attached once per holder in onCreateViewHolder. They read the
 * holder's issue and onDownloadClick, which every bind reassigns, so a recycled row acts on the
 * issue it currently shows.
 */
package app.ui.issues

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.DateFormatter
import app.helpers.ImageLoader
import app.listeners.SelectionHandler
import app.ui.binding.ItemFooterBindingBase
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.managers.ConfigurationManager
import app.startup2.StartupHelper

class IssueAdapter(
    var onIssueClick: SelectionHandler? = null
) : RecyclerView.Adapter<IssueViewHolder>() {

    var issues: ArrayList<Issue>? = null

    override fun getItemCount(): Int {
        return issues?.size ?: 0
    }

    override fun onBindViewHolder(
        viewHolder: IssueViewHolder,
        position: Int
    ) {
        // getOrNull leaves the issue null for a position past the list instead of throwing.
        viewHolder.issue = issues?.getOrNull(position)
        viewHolder.binding.apply {
            ImageLoader.loadScaledImage(
                iconImage,
                viewHolder.issue?.poster,
                450f * ConfigurationManager.ISSUE_RESOLUTION_FACTOR,
                R.drawable.news_placeholder
            )
            subtitleText.text = viewHolder.issue?.paperName
            // Magazine issues get their date through DateFormatter with StartupHelper.ri(); other
            // paper types use the issue's getDateString.
            titleText.text = if (viewHolder.issue?.paperType() == PaperType.Magazine) {
                viewHolder.issue?.date?.let {
                    DateFormatter.formatDate(
                        StartupHelper.ri(),
                        it
                    )
                }
            } else {
                viewHolder.issue?.getDateString()
            }
            // The heart is refreshed from the local favorite store on every bind, since the holder
            // may have shown a different issue before.
            viewHolder.refreshFavorite()
        }
        viewHolder.onDownloadClick = onIssueClick
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IssueViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.header_base_2,
            parent,
            false
        )
        val viewHolder = IssueViewHolder(itemView)
        viewHolder.binding = ItemFooterBindingBase.bind(itemView)
        viewHolder.binding.downloadButton.setOnClickListener(IssueClickListener(viewHolder, 0))
        viewHolder.binding.backButton.setOnClickListener(FavoriteClickListener(viewHolder, 0))

        itemView.setOnClickListener(IssueItemClickListener(viewHolder, this))

        return viewHolder
    }
}
