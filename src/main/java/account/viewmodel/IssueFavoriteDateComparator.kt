package account.viewmodel

import com.zenmefen.edergi.data.model.entity.account.IssueFavorite

/**
 * Orders issue favorites by issue date in descending order.
 */
class IssueFavoriteDateComparator : Comparator<IssueFavorite> {
    /**
     * Arguments are swapped so the newest comes first; compareValues ranks null lowest, so undated
     * favorites sort last.
     */
    override fun compare(o1: IssueFavorite, o2: IssueFavorite): Int {
        return compareValues(o2.issueDate, o1.issueDate)
    }
}
