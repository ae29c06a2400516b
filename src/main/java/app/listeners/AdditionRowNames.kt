package app.listeners

import android.view.View
import app.issue.list.IssueViewHolder
import app.ui.binding.ToolbarBaseBinding
import com.zenmefen.edergi.data.model.entity.content.IssueAddition
import java.util.Date

// The addition row's state under the names its read check uses.

internal val IssueViewHolder.addition: IssueAddition? get() = issueAddition

internal fun IssueAddition.getDate(): Date? = date

internal fun IssueAddition.getPageCount(): Int? = pageCount

/** The row's content: the view captured as the background of the sign-up and subscribe dialogs. */
internal val ToolbarBaseBinding.contentLayout: View get() = root

internal val ToolbarBaseBinding.container: View get() = root
