/*
 * Routes one untyped result by kind. Kind 0 hands an Int index to a FavoriteIssuesAdapter's
 * selectionListener. Kind 1 posts the value as a success Resource on a HomeViewModel's
 * categoriesLiveData. Every other kind reads the value as a DownloadStatus for a NewspaperHeadline
 * target.
 */
package app.favorites

import app.ui.misc.HomeViewModel
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.NewspaperHeadline
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import java.util.Date

class ResultHandler(private val target: Any, private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val index = value as Int
                (target as FavoriteIssuesAdapter).selectionListener
                    ?.invoke(index)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as HomeViewModel).categoriesLiveData.postValue(
                    Resource.success(value as List<Nothing>)
                )
            }
            else -> {
                val status = value as DownloadStatus
                // Only Downloaded opens the reader, and the foreground activity must be a
                // HomeActivity. The headline is published in Reading mode, using the current time
                // when it has no date, and navigation then goes to nav_reader. Every other status
                // shows a snackbar instead.
                if (status is DownloadStatus.Downloaded) {
                    val activity = Emag.foregroundActivity as HomeActivity
                    activity.applyTransparentStatusBar()
                    ReadingContext.publish(
                        target as NewspaperHeadline,
                        ReaderMode.Reading,
                        target.date ?: Date()
                    )
                    HomeActivity.NavigationHelper.navigateTo(R.id.nav_reader, null)
                } else {
                    SnackBarManager.show(R.color.snackbarError, app.startup2.StartupHelper.nq())
                }
            }
        }
    }
}
