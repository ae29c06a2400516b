package app.favorites

import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper

/**
 * Orders bookmarks by date, newest first.
 */
class DateSortComparator : Comparator<BookmarkWrapper> {
    override fun compare(p1: BookmarkWrapper, p2: BookmarkWrapper): Int {
        // Swapped arguments to compareValues give the descending order.
        return compareValues(p2.date, p1.date)
    }
}
