/*
 * Orders screenshots by issue date, newest first.
 */
package app.library.callbacks

import com.zenmefen.edergi.data.model.entity.account.Screenshot
import java.util.Comparator
import kotlin.comparisons.compareValues

class IssueDateComparator : Comparator<Screenshot> {
    override fun compare(
        screenshot1: Screenshot,
        screenshot2: Screenshot
    ): Int {
        // The arguments are swapped to reverse the order, and compareValues treats null as
        // smallest, so screenshots without an issue date sort last.
        return compareValues(screenshot2.issueDate, screenshot1.issueDate)
    }
}
