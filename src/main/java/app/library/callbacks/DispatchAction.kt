/*
 * Packs two callbacks into one Function1 chosen by action: 0 returns whether two favourites share
 * an additionId, and any other value turns off the ReaderFragment bookmark icon when given true.
 */
package app.library.callbacks

import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment

class DispatchAction(val target: Any?, val action: Int) : kotlin.Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (action) {
            0 -> return (value as IssueFavorite).additionId == (target as IssueFavorite).additionId
            else -> {  if ((value as Boolean?) == true) (target  as ReaderFragment).updateBookmarkIcon(false) }
        }
        return Unit
    }
}
