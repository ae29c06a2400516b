/*
 * Sorts bookmarks by issue date, newest first; compareValues puts null issue dates at the end.
 */
package app.library.callbacks

import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper

internal class BookmarkIssueDateSorter : Comparator<BookmarkWrapper> {
    override fun compare(p0: BookmarkWrapper, p1: BookmarkWrapper): Int {
        return compareValues(p1.issueDate, p0.issueDate)
    }
}
