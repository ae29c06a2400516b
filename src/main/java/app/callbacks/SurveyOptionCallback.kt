/*
 * Dispatches by kind. Kind 0 forwards a Boolean to a DialogResultHandler. Kind 1 replaces the
 * issues of a HorizontalIssueListViewHolder's adapter and redraws every row. Other kinds pass the
 * chosen SurveyQuestionOption to the SurveyPagerAdapter's controller.
 */
package app.callbacks

import app.content.ui.DialogResultHandler
import app.issue.list.HorizontalIssueListViewHolder
import reader.pager.SurveyPagerAdapter
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestionOption

class SurveyOptionCallback(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            (target as DialogResultHandler)(arg as Boolean)
            Unit
        }
        1 -> {
            (arg as List<Issue>?).let { data ->
                (target as HorizontalIssueListViewHolder).adapter.apply {
                    issues = data
                    notifyDataSetChanged()
                }
            }
            Unit
        }
        else -> {
            val option = arg as SurveyQuestionOption
            (target as SurveyPagerAdapter).controller?.invoke(option)
            Unit
        }
    }
}
