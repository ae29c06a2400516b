/*
 * A single callback whose behavior is picked by stateId. Each state casts bindingRef and the
 * argument to its own types. State 0 stores Google product details on the subscription dialog.
 * State 1 branches on a Boolean. State 2 forwards a search suggestion. Any other state applies a
 * bookmark sort choice.
 */
package app.base

import androidx.fragment.app.Fragment
import app.callbacks.DownloadButtonCallback
import app.callbacks.MultiCallback
import app.callbacks2.SuccessCompletion
import app.content.ui.VerifyResultHandler
import app.ui.sort2.BookmarkSortDialogFragment
import com.zenmefen.edergi.data.model.enums.BookmarkSortType
import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment
import com.zenmefen.edergi.ui.fragment.home.SearchFragment

class PurchaseCallbackFunction(val bindingRef: Fragment, val stateId: Int) : Function1<Any, Any?> {
    override fun invoke(c: Any): Any? {
        return when (stateId) {
            0 -> {
                (bindingRef as SubscriptionDialogFragment).pendingPurchase = c as com.android.billingclient.api.ProductDetails
                Unit
            }
            1 -> {
                c as Boolean
                val it = bindingRef as VerifySmsCodeFragment
                // True fetches the cached bookmarks. False calls verifyCode again, with its result
                // going through VerifyResultHandler state 3.
                if (c) it.viewModel.accountRepository.fetchCachedBookmarks(MultiCallback(SuccessCompletion(), 0))
                else it.viewModel.authRepository.verifyCode(DownloadButtonCallback(VerifyResultHandler(it, 3), 0))
                Unit
            }
            2 -> SearchFragment.onSearchSuggestion(bindingRef as SearchFragment, c as String)
            else -> {
                (bindingRef as BookmarkSortDialogFragment).reconcileState(c as BookmarkSortType)
                Unit
            }
        }
    }
}

/**
 * Does nothing when sortListener is null. Otherwise it stores the chosen value in
 * BookmarkSortType.selectedPosition before notifying the listener, so the listener sees the
 * updated position.
 */
private fun BookmarkSortDialogFragment.reconcileState(handlerRoot: BookmarkSortType) {
    sortListener?.let { cb ->
        BookmarkSortType.selectedPosition = handlerRoot.value
        cb(handlerRoot)
    }
}
