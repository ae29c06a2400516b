/*
 * Runs one of three tag-selected callbacks. Tag 0 matches favorites that share target's
 * additionId, and tag 1 sets the reader's bookmark icon when p is true. Any other tag clears an
 * item holder's faved flag when p is true.
 */
package app.library.callbacks

import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment
import app.library.IssueLibraryItemViewHolder

// Several callbacks in one class; tag selects which one runs.
class SwitchedCallback(val target: Any?, val tag: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (tag) {
            0 -> {
                val booleanAccessor = p as IssueFavorite
                // Only additionId is compared, so two favorites that both have a null additionId
                // match each other.
                return booleanAccessor.additionId == (target as IssueFavorite).additionId
            }

            1 -> {
                val favorite = p as Boolean
                if (favorite) {
                    (target as ReaderFragment).updateBookmarkIcon(true)
                }
                return Unit
            }

            else -> {
                val h = p as Boolean
                // A true value clears faved, the opposite of tag 1 in ObsalioFilterAction.
                if (h) {
                    (target as IssueLibraryItemViewHolder).faved = false
                }
                return Unit
            }
        }
    }
}
