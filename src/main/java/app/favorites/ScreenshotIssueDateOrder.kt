/*
 * Orders screenshots by issue date, newest first, with null issue dates last; elements must be
 * non-null.
 */
package app.favorites

import com.zenmefen.edergi.data.model.entity.account.Screenshot

internal class ScreenshotIssueDateOrder : Comparator<Screenshot?> {
    override fun compare(left: Screenshot?, right: Screenshot?): Int {
        return compareValues(right!!.issueDate, left!!.issueDate)
    }
}
