/*
 * Dispatches UI events by type code: 0 forwards a Boolean to a lambda, 1 gives the target
 * BookmarksFragment a list of bookmark wrappers as paper filters, 2 ticks a checkbox on a
 * LotteryDetailFragment, and any other code sends a view analytics event through the HomeActivity
 * view model and then posts an article page click event.
 */
package app.callbacks

import android.os.Build
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper
import com.zenmefen.edergi.data.model.enums.EventType
import com.zenmefen.edergi.data.model.request.analytics.AnalyticItem
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.library.BookmarksFragment
import com.zenmefen.edergi.ui.fragment.lottery.LotteryDetailFragment
import java.util.Date

class UiEventCallback(private val target: Any, private val type: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when(type) {
            0 -> {
                (target as (Boolean) -> Unit).invoke(p1 as Boolean)
            }
            1 -> {
                (target as BookmarksFragment).updatePaperFilters(p1 as List<BookmarkWrapper>)
            }
            2 -> {
                val fragment = target as LotteryDetailFragment
                // The string is checked against two StartupHelper values in order: a match with
                // the first ticks firstCheck, a match with the second ticks secondCheck, and any
                // other string changes nothing. A null binding also leaves both boxes unchanged.
                when (p1 as String) {
                    app.startup2.StartupHelper.eeb() -> {
                        fragment.binding?.firstCheck?.isChecked = true
                    }
                    app.startup2.StartupHelper.cjc() -> {
                        fragment.binding?.secondCheck?.isChecked = true
                    }
                }
            }
            else -> {
                // The single AnalyticItem carries the nullable string argument, the device model
                // and build id from Build, the View event type and the current time; its other
                // fields are fixed or taken from StartupHelper.
                val items = arrayListOf(
                    AnalyticItem(
                        0L,
                        p1 as String?,
                        app.startup2.StartupHelper.wwh(),
                        app.startup2.StartupHelper.rkb(),
                        app.startup2.StartupHelper.shl(),
                        Build.MODEL,
                        app.startup2.StartupHelper.shl(),
                        EventType.View.value,
                        Date(),
                        null,
                        app.startup2.StartupHelper.ab(),
                        null,
                        null,
                        null,
                        0,
                        Build.ID,
                        null,
                        null,
                        null
                    )
                )
                (target as HomeActivity).viewModel.sendAnalytics(items)
                GenericEventManager.postArticlePageClickEvent()
            }
        }
    }
}
