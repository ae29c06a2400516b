/*
 * Sorts bookmarks by date, newest first; compareValues ranks null lowest, so those go last.
 */
package app.library.callbacks

import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper

internal class BookmarkDateComparator : Comparator<BookmarkWrapper> {
    override fun compare(p0: BookmarkWrapper, p1: BookmarkWrapper): Int {
        return compareValues(p1.date, p0.date)
    }
}
