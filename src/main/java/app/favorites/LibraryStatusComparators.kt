package app.favorites

import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus

/**
 * Library records by issueDate, newest first, with null dates last.
 */
class IssueDateSortComparator3 : Comparator<IssueLibraryStatus> {
    override fun compare(p1: IssueLibraryStatus, p2: IssueLibraryStatus): Int {
        return compareValues(p2.issueDate, p1.issueDate)
    }
}

/**
 * Library records by downloadDate, newest first, with null dates last.
 */
class DownloadDateSortComparator : Comparator<IssueLibraryStatus> {
    override fun compare(p1: IssueLibraryStatus, p2: IssueLibraryStatus): Int {
        return compareValues(p2.downloadDate, p1.downloadDate)
    }
}
