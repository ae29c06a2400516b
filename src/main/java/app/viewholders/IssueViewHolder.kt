package app.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.UidViewIsPaperListBinding
import com.zenmefen.edergi.data.model.entity.content.Issue

/** A most-searched issue: its cover and paper name. */
class IssueViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var issue: Issue? = null
    lateinit var binding: UidViewIsPaperListBinding
}
