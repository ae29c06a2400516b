/*
 * Sorts bookmarks by issue date, newest first; compareValues puts null issue dates at the end.
 */
package app.library.callbacks

import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper

internal class BookmarkIssueDateComparator : Comparator<BookmarkWrapper> {
    override fun compare(t1: BookmarkWrapper, t2: BookmarkWrapper): Int {
        return compareValues(t2.issueDate, t1.issueDate)
    }
}
