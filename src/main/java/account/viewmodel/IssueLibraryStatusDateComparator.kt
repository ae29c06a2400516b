package account.viewmodel

import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus

/**
 * Orders library statuses by issue date in descending order.
 */
class IssueLibraryStatusDateComparator : Comparator<IssueLibraryStatus> {
    /**
     * Arguments are swapped so the newest comes first; compareValues ranks null lowest, so undated
     * statuses sort last.
     */
    override fun compare(o1: IssueLibraryStatus, o2: IssueLibraryStatus): Int {
        return compareValues(o2.issueDate, o1.issueDate)
    }
}
