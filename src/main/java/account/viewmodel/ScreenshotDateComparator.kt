package account.viewmodel

import com.zenmefen.edergi.data.model.entity.account.Screenshot

/**
 * Orders screenshots by issue date in descending order.
 */
class ScreenshotDateComparator : Comparator<Screenshot> {
    /**
     * Arguments are swapped so the newest comes first; compareValues ranks null lowest, so undated
     * screenshots sort last.
     */
    override fun compare(o1: Screenshot, o2: Screenshot): Int {
        return compareValues(o2.issueDate, o1.issueDate)
    }
}
