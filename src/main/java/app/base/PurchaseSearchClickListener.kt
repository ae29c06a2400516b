/*
 * Click handler for two cases chosen by type. Type 0 starts a subscription purchase from the
 * SubscriptionDialogFragment through either the Google or the Huawei transaction manager, selected
 * by getService(). It shows an alert when no product is available. Any other type treats f as a
 * PaperViewHolder. After checking connectivity, it saves the paper name to search history in the
 * background, posts a search event and navigates to the issues screen for that paper.
 */
package app.base

import android.os.Bundle
import android.view.View
import app.papers.PaperViewHolder
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.search.SearchHistory
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.managers.GoogleTransactionManager
import com.zenmefen.edergi.managers.HuaweiTransactionManager
import com.zenmefen.edergi.managers.MobileServicesManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PurchaseSearchClickListener(val f: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = f as SubscriptionDialogFragment
                if (MobileServicesManager.getService() == 1) {
                    // pendingPurchase is filled by PurchaseCallbackFunction state 0 once products
                    // are ready, so a tap before then shows the alert instead.
                    fragment.pendingPurchase?.let { purchase ->
                        GoogleTransactionManager.purchase(purchase)
                    } ?: Emag.foregroundActivity?.showAlertDialog(app.startup2.StartupHelper.hgq(), app.startup2.StartupHelper.uol())
                } else {
                    fragment.huaweiProduct?.let { product ->
                        HuaweiTransactionManager.purchase()
                    } ?: Emag.foregroundActivity?.showAlertDialog(app.startup2.StartupHelper.hgq(), app.startup2.StartupHelper.uol())
                }
            }
            else -> {
                // The connection event fires on every tap, before the check. When offline, the tap
                // only shows an error snackbar.
                ConnectionManager.fireConnectionEvent()
                if (!ConnectionManager.isConnectedToInternet()) {
                    SnackBarManager.show(R.color.error_snack_color, app.startup2.StartupHelper.nq())
                } else {
                    val _vm = Emag.resolveService(RepositoryModule.RepositoryModuleInterface::class.java).searchRepo
                    val it = f as PaperViewHolder
                    val history = SearchHistory(0, it.paperMeta?.name ?: "")
                    // The insert runs in GlobalScope, so navigation does not wait for it.
                    GlobalScope.launch {
                        _vm.insert(history)
                    }
                    GenericEventManager.postSearchEvent(it.paperMeta?.name ?: "", 1)
                    val issueBundle = Bundle()
                    // The bundle carries the Paper group type and the paper id. A missing id or
                    // name becomes an empty string.
                    issueBundle.putInt(app.startup2.StartupHelper.ter(), IssueGroupType.Paper.value)
                    issueBundle.putString(app.startup2.StartupHelper.ops(), it.paperMeta?.id ?: "")
                    HomeActivity.NavigationHelper.navigateTo(R.id.issuesFragment, issueBundle)
                }
            }
        }
    }
}
