/*
 * Orders IssueFavorite entries by issue date, newest first, with null dates placed last.
 */
package app.favorites

import com.zenmefen.edergi.data.model.entity.account.IssueFavorite

class FavoriteIssueDateSortComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as IssueFavorite).issueDate, (o1 as IssueFavorite).issueDate)
    }
}
