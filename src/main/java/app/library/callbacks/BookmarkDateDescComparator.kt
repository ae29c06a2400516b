/*
 * Orders bookmarks by date, newest first, and places bookmarks with a null date after all dated
 * ones.
 */
package app.library.callbacks

import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper

class BookmarkDateDescComparator : Comparator<BookmarkWrapper> {
    override fun compare(b1: BookmarkWrapper, b2: BookmarkWrapper): Int = compareValues(b2.date, b1.date)
}
