package account.viewmodel

import com.zenmefen.edergi.data.model.entity.account.Bookmark

/**
 * Orders bookmarks by issue date in descending order.
 */
class BookmarkDateComparator : Comparator<Bookmark> {
    /**
     * Arguments are swapped so the newest comes first; compareValues ranks null lowest, so undated
     * bookmarks sort last.
     */
    override fun compare(o1: Bookmark, o2: Bookmark): Int {
        return compareValues(o2.issueDate, o1.issueDate)
    }
}
