/*
 * Orders IssueFavorite entries by favorite date, newest first, with null dates placed last.
 */
package app.favorites

import com.zenmefen.edergi.data.model.entity.account.IssueFavorite

class FavoriteDateSortComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as IssueFavorite).date, (o1 as IssueFavorite).date)
    }
}
