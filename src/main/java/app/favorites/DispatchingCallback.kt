/*
 * Routes one untyped callback argument to a receiver picked by an integer kind, so a single (Any?)
 * -> Any? object can serve fragments, adapters and view holders that expect different argument
 * types. The argument and the target are both cast inside the chosen branch, so the pair given at
 * construction must match what that kind expects, or invoke throws a ClassCastException.
 */
package app.favorites

import ui.collection2.PaperFavoriteViewHolder
import app.ui.misc.PromotionCallback
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.promotion.ConsumedPromotion
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment
import com.zenmefen.edergi.ui.fragment.magazine.MagazinesFragment
import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment

/**
 * Kinds 0 to 4 each name one target type; any other value falls through to the view holder branch.
 */
class DispatchingCallback(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> run {
                val value = p1 as Int
                val target = target as FavoriteCompletionCallback
                // Does nothing when no callback is set.
                target.callback?.invoke(value)
            }
            1 -> run {
                val consumedPromotion = p1 as ConsumedPromotion?
                val promotionCallback = target as PromotionCallback
                if (consumedPromotion != null) {
                    promotionCallback.invoke(consumedPromotion)
                } else {
                    promotionCallback.invoke(null)
                }
            }
            2 -> run {
                val resource = p1 as Resource<Nothing>
                val fragment = target as IssuesFragment
                fragment.onIssuesLoaded(resource)
            }
            3 -> run {
                val resource = p1 as Resource<Nothing>
                val fragment = target as MagazinesFragment
                fragment.setPapers(resource)
            }
            4 -> run {
                val newInterests = p1 as List<String>
                val adapter = target as UpdateProfileFragment
                val interestAdapter = adapter.interestAdapter
                // The new codes replace the old selection, and the full refresh redraws every
                // interest row.
                interestAdapter.selectedCodes = newInterests as ArrayList
                interestAdapter.notifyDataSetChanged()
            }
            else -> run {
                val value = p1 as Boolean
                val viewHolder = target as PaperFavoriteViewHolder
                // Only a true result clears the favorite mark; false leaves the holder unchanged.
                if (value) viewHolder.setFavorite(false)
            }
        }
        return Unit
    }
}
