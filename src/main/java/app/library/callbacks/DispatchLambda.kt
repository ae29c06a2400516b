/*
 * Routes one incoming value to a handler chosen by the kind fixed at construction, casting the
 * target and the input to the types that kind expects, so a mismatched pairing throws
 * ClassCastException. Kinds 0 and 1 forward a resource to a fragment, kind 2 toggles a bookmark
 * row's action view from a download status, and any other kind sends a view analytic.
 */
package app.library.callbacks

import android.os.Build
import app.library.BookmarkItemViewHolder
import app.startup2.StartupHelper
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.EventType
import com.zenmefen.edergi.data.model.request.analytics.AnalyticItem
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.activity.analyticsViewModel
import com.zenmefen.edergi.ui.fragment.library.FavoritesFragment
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment
import java.util.Date

// Shared callback: [kind] selects how [target] handles the incoming value.
class DispatchLambda(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        when (kind) {
            // The cast checks only Resource itself, because its type argument is erased at
            // runtime, which is why the unchecked warning is suppressed.
            0 -> (target as FavoritesFragment).handleFavoritesResource(input as Resource<Nothing>)
            1 -> (target as AccountFragment).handleAccountResource(input as Resource<Nothing>)
            2 -> {
                val status = input as DownloadStatus
                val holder = target as BookmarkItemViewHolder
                // The action stays usable only once the issue is downloaded.
                if (status is DownloadStatus.Downloaded) {
                    holder.binding.actionView.alpha = 1.0f
                    holder.binding.actionView.isClickable = true
                } else {
                    // The action is dimmed to 0.2 and made unclickable, so every status other than
                    // Downloaded disables it.
                    holder.binding.actionView.alpha = 0.2f
                    holder.binding.actionView.isClickable = false
                }
            }
            else -> {
                val page = input as String
                val model = Build.MODEL
                val value = EventType.View.value
                val date = Date()
                val buildId = Build.ID
                // Builds a single view event whose page is the input string, stamped with the
                // device model, build ID and current time, and wraps it in a one-element list for
                // sendAnalytics.
                val item = AnalyticItem(
                    0L, page, StartupHelper.analyticItemThirdText(), StartupHelper.analyticItemFourthText(),
                    StartupHelper.analyticItemFifthText(), model, StartupHelper.analyticItemFifthText(), value, date,
                    null, StartupHelper.analyticItemEleventhText(), null, null, null, 0, buildId, null, null, null,
                )
                val list = ArrayList<AnalyticItem>()
                list.add(item)
                (target as HomeActivity).analyticsViewModel().sendAnalytics(list)
                GenericEventManager.postProfilePageClickEvent()
            }
        }
    }
}
