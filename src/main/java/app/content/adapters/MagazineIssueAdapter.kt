/*
 * Shows a list of issues, each with a circular poster, the paper's name and a date line. Callers
 * replace the contents through setItems, which copies the list and refreshes every row. Click
 * listeners are attached once per holder in onCreateViewHolder and capture the holder. Binding
 * stores the current issue on the holder, so a listener acts on whichever issue the holder shows
 * when it is clicked.
 */
package app.content.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.startup2.StartupHelper
import app.ui.binding.ItemActionBindingBase
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.managers.ConfigurationManager
import app.callback.DateFormatter
import app.helpers.ImageLoader
import inflation.ViewInflater
import magazines.IgnoreClickListener
import ui.collection.ActionClickListener
import ui.collection.IssueViewHolder

class MagazineIssueAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var issues: ArrayList<Issue>? = null
    /**
     * A null list counts as empty, so nothing is shown until issues is set.
     */
    override fun getItemCount() = issues?.size ?: 0

    /** Replaces the issues shown. */
    fun setItems(items: List<Issue>) {
        // Copying means later changes to the caller's list do not alter the rows until setItems is
        // called again.
        issues = ArrayList(items)
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as IssueViewHolder
        // getOrNull turns a missing list or an out-of-range position into a null item, so the
        // row's views are cleared instead of throwing.
        val item = issues?.getOrNull(position)
        holder.issue = item
        val binding = holder.binding
        ImageLoader.loadCircleImage(
            binding.iconView,
            item?.poster,
            ConfigurationManager.ISSUE_RESOLUTION_FACTOR * 450f,
            R.drawable.small_gradient_ellipse
        )
        binding.titleText.text = holder.issue?.paperName
        val paperType = holder.issue?.paperType()
        val magazine = PaperType.Magazine
        // Magazines show their date formatted with the app's issue date format, or no text when
        // the date is null. Every other paper type shows the issue's ready-made dateString
        // unchanged.
        binding.messageText.text =
            if (paperType == magazine) if (holder.issue?.date == null) null else DateFormatter.formatDate(
                StartupHelper.issueDateFormat(),
                holder.issue?.date!!
            ) else holder.issue?.dateString
        // Runs after the issue has been stored on the holder, so the favourite state reflects the
        // newly bound issue.
        holder.refreshFavorite()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = ViewInflater.inflate(parent, R.layout.magazine_issue_item, parent, false)
        val holder = IssueViewHolder(itemView)
        val binding = ItemActionBindingBase.bind(itemView)
        holder.binding = binding
        binding.root.setOnClickListener(IgnoreClickListener())
        binding.closeButton.setOnClickListener(ActionClickListener(holder, 0))
        itemView.setOnClickListener(IssueClickListener(holder, this))
        return holder
    }
}
