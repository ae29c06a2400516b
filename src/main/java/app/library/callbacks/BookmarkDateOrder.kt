/*
 * Sorts bookmarks by date, newest first, since the arguments are swapped in compareValues.
 */
package app.library.callbacks

import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper

internal class BookmarkDateOrder : Comparator<BookmarkWrapper> {
    override fun compare(t1: BookmarkWrapper, t2: BookmarkWrapper): Int {
        return compareValues(t2.date, t1.date)
    }
}
