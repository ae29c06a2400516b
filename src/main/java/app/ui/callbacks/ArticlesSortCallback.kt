/*
 * Mode 0 posts the selected sort type to an `ArticlesFragment`'s view model as a success resource.
 * Other modes take a `Bitmap` and show the subscription dialog for an `IssueViewHolder`'s issue on
 * the foreground activity.
 */
package app.ui.callbacks

import android.graphics.Bitmap
import app.issue.list.ActivityImageCallback
import app.issue.list.IssueViewHolder
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import com.zenmefen.edergi.ui.dialog.SubscriptionDialogFragment
import com.zenmefen.edergi.ui.fragment.article.ArticlesFragment

class ArticlesSortCallback(
    val target: Any,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val source = target
when(mode){0 -> {
                (source as ArticlesFragment).viewModel.sortTypeLiveData.postValue(Resource.success(p1 as GenericContentSortType))
            }
            else -> {
                // The cast runs before the activity check, so a non-`Bitmap` argument throws even
                // when no activity is in the foreground.
                val bitmap = p1 as Bitmap
                (Emag.foregroundActivity)?.let {
                    // An `ActivityImageCallback` built on the same activity is passed to the
                    // dialog, together with its fragment manager.
                    SubscriptionDialogFragment.show(bitmap, (source as IssueViewHolder).issue, it.supportFragmentManager, ActivityImageCallback(it))
                }
            }
        }
    }
}
