/*
 * Orders favorites by issueDate, newest first, by comparing b to a. Favorites with a null
 * issueDate sort after dated ones.
 */
package app.library.callbacks

import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import kotlin.comparisons.compareValues

class FavoriteIssueDateComparator<T> : Comparator<IssueFavorite> {
    override fun compare(a: IssueFavorite, b: IssueFavorite): Int {
        val first = a
        val second = b
        return compareValues(second.issueDate, first.issueDate)
    }
}
