/*
 * Orders bookmarks by issue date with later dates first, because b2 is compared before b1;
 * bookmarks with a null issue date go last.
 */
package app.library.callbacks

import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper

class BookmarkIssueDateAscComparatorD : Comparator<BookmarkWrapper> {
    override fun compare(b1: BookmarkWrapper, b2: BookmarkWrapper): Int = compareValues(b2.issueDate, b1.issueDate)
}
