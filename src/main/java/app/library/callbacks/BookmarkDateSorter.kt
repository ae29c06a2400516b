/*
 * Sorts bookmarks newest date first; any null dates, ranked lowest by compareValues, come last.
 */
package app.library.callbacks

import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper

internal class BookmarkDateSorter : Comparator<BookmarkWrapper> {
    override fun compare(p0: BookmarkWrapper, p1: BookmarkWrapper): Int {
        return compareValues(p1.date, p0.date)
    }
}
