/*
 * Runs one of three deferred actions selected by kind, casting target and argument to that kind's
 * types. Kind 0 forwards a pair as an event. Kind 1 acquires a session for a slot while its owner
 * is still referenced. Any other kind restores a wishlist button after a result and shows the
 * result message.
 */
package app.dispatch

import app.product.WishlistButtonLayer
import app.session.SessionManager
import app.source.Source
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult

class ResultRunnable(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val sessionLegacyStub = target as androidx.media3.exoplayer.i_2.a_2
                // The pair's first value is cast to Int? and its second to Source.PeriodId, and
                // both go to onEvent in that order.
                sessionLegacyStub.`this$0`.h.onEvent(
                    (argument as android.util.Pair<*, *>).first as Int?,
                    (argument as android.util.Pair<*, *>).second as Source.PeriodId
                )
            }
            1 -> {
                val adCompletionListenerCompanionAdSlot = target as SessionManager.SessionSlot
                val outer = adCompletionListenerCompanionAdSlot.outer
                // A zero reference count or a released slot leaves everything unchanged; otherwise
                // looper must be non-null because of !!, and the slot joins slots after its
                // session is set.
                if (outer.referenceCount != 0 && !adCompletionListenerCompanionAdSlot.released) {
                    adCompletionListenerCompanionAdSlot.session =
                        outer.acquireSession(
                            outer.looper!!, adCompletionListenerCompanionAdSlot.owner, argument as androidx.media3.common.a_2, false
                        )
                    outer.slots.add(adCompletionListenerCompanionAdSlot)
                }
            }
            else -> {
                val newVideoSize = target as WishlistButtonLayer
                val result = argument as STRWishlistEventResult
                WishlistButtonLayer.button(newVideoSize).setClickable(true)
                WishlistButtonLayer.button(newVideoSize).setEnabled(true)
                WishlistButtonLayer.bindIcon(newVideoSize.iconView, WishlistButtonLayer.iconOf(newVideoSize))
                newVideoSize.updateWishlist(newVideoSize.product, newVideoSize.layer.wishlistColors(), false)
                val product = newVideoSize.product
                // The message colour is selectedColor only when the product exists and
                // getWishlist() returns true; a null product or a null or false wishlist gives
                // defaultColor.
                val colorScheme =
                    if (product != null && product.getWishlist() == true)
                        newVideoSize.layer.wishlistColors().selectedColor
                    else
                        newVideoSize.layer.wishlistColors().defaultColor

                val context = newVideoSize.getContext()
                WishlistButtonLayer.showResult(newVideoSize, context, result.getMessage(), colorScheme)
            }
        }
    }
}
