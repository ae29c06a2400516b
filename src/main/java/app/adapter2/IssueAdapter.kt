/*
 * Shows a list of Issue records as RecyclerView rows, each with a scaled poster image and the
 * paper name. Callers set the nullable issues list directly, and null counts as empty.
 * onCreateViewHolder inflates and binds each row once and attaches click listeners that receive
 * the holder. onBindViewHolder stores the current issue on that holder before filling the row.
 */
package app.adapter2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.helpers.ImageLoader
import app.transport.ViewInflater
import app.ui.binding.UidViewIsPaperListBinding
import app.validation.ViewValidator
import app.viewholders.IssueButtonClickListener
import app.viewholders.IssueViewHolder
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.managers.ConfigurationManager

class IssueAdapter : RecyclerView.Adapter<IssueViewHolder>() {
    var issues: List<Issue>? = null

    override fun getItemCount(): Int {
        issues?.size?.let {
            return it
        }
        return 0
    }

    override fun onBindViewHolder(holder: IssueViewHolder, position: Int) {
        val item = issues?.get(position)
        holder.issue = item
        val binding = holder.binding
        val imageView = binding.iconView
        val str = item?.poster
        // The target size is the resolution factor times 450, so a factor of 2 asks for 900. The
        // poster passed here is null whenever item is null.
        ImageLoader.loadScaledImage(imageView, str, ConfigurationManager.ISSUE_RESOLUTION_FACTOR * 450f, R.drawable.issue_place_holder)
        binding.titleView.setText(holder.issue?.paperName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssueViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.uid_view_is_paper_list, parent, false)
        ViewValidator.validate(view, view)
        val holder = IssueViewHolder(view)
        // Binds the inflated view to its generated data binding.
        val binding = UidViewIsPaperListBinding.bind(view)
        holder.binding = binding
        binding.root.setOnClickListener(IssueButtonClickListener())
        view.setOnClickListener(IssueClickListener(this, holder))
        return holder
    }
}
