/*
 * Orders bookmarks by issueDate, newest first; compareValues puts null dates last.
 */
package app.favorites

import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper

class IssueDateSortComparator : Comparator<BookmarkWrapper> {
    override fun compare(p1: BookmarkWrapper, p2: BookmarkWrapper): Int {
        return compareValues(p2.issueDate, p1.issueDate)
    }
}
