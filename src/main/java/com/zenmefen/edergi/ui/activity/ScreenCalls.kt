/*
 * Extensions give promotion, feedback and layout code setter-style access to list and callback
 * properties. The file also adds a flag-taking overload for starting an activity and a suggestion
 * sender that reuses the feedback request. A pair of calls disables views and later enables them
 * again. disableViews and enableDisabledViews share one map keyed by activity, so they pair up
 * only when called on the same activity, in that order.
 */
package com.zenmefen.edergi.ui.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import com.zenmefen.edergi.data.model.entity.promotion.ConsumedPromotion
import com.zenmefen.edergi.data.model.request.feedback.SendFeedbackRequest
import com.zenmefen.edergi.data.model.request.feedback.SendSuggestionRequest
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.repository.FeedbackRepository
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.ui.adapters.recycler.PromotionItemAdapter
import com.zenmefen.edergi.ui.dialog.ConsumePromotionFailDialog
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.ui.widget.NoDataView
import java.util.WeakHashMap

// Calls of the promotion, feedback and article screens in the form they are written.

fun PromotionItemAdapter.setPromotions(promotions: List<ConsumedPromotion>?) {
    // Null passes to the property unchanged.
    this.promotions = promotions
}

fun PromotionItemAdapter.setCallback(callback: (Int) -> Unit) {
    // Replaces any callback set before; the adapter holds one at a time.
    this.callback = callback
}

fun NoDataView.setBottomButtonCallback(callback: () -> Unit) {
    // Replaces any earlier callback; only the last one set is kept.
    bottomButtonCallback = callback
}

fun ConsumePromotionFailDialog.setActionCallback(callback: () -> Unit) {
    actionCallback = callback
}

fun ConsumePromotionFailDialog.setRetryCallback(callback: () -> Unit) {
    // Replaces any earlier retry callback.
    retryCallback = callback
}

fun <T> Context.navigateToActivity(klass: Class<T>, extras: Bundle? = null, flag: Int) =
    navigateToActivity(klass, extras, flags = flag)

/**
 * A suggestion or complaint goes to the feedback endpoint like any feedback, without a phone
 * number.
 */
fun FeedbackRepository.sendSuggestion(request: SendSuggestionRequest, completion: ((Boolean) -> Unit)?) =
    sendFeedback(SendFeedbackRequest(request.email, "", request.type, request.content, request.issueId), completion)

/**
 * Holds one list of views per activity, shared by disableViews and enableDisabledViews.
 */
private val disabledViews = WeakHashMap<Activity, List<View>>()

/** Disables the views while a request runs; enableDisabledViews turns the same views back on. */
fun Activity.disableViews(vararg views: View) {
    views.forEach { it.isEnabled = false }
    // A second call on the same activity replaces the stored list, and enableDisabledViews then
    // re-enables only the views from the latest call.
    disabledViews[this] = views.toList()
}

fun Activity.enableDisabledViews() {
    // If nothing was stored for this activity, remove returns null and nothing happens. Because
    // the entry is removed, a second call re-enables nothing.
    disabledViews.remove(this)?.forEach { it.isEnabled = true }
}

/**
 * The receiver is a dp count; the conversion itself is done by LayoutSpecs.dpToPx.
 */
fun Int.dpToPx(): Int = LayoutSpecs.dpToPx(this)

/**
 * Returns getArticleViewCount's result unchanged, and a null articleId is passed on as is.
 */
fun ContentRepository.getArticleViewCountSync(articleId: String?): Int? = getArticleViewCount(articleId)
