/*
 * Orders screenshots by date, newest first.
 */
package app.library.callbacks

import com.zenmefen.edergi.data.model.entity.account.Screenshot
import java.util.Comparator
import kotlin.comparisons.compareValues

class DateComparator : Comparator<Screenshot> {
    override fun compare(
        screenshot1: Screenshot,
        screenshot2: Screenshot
    ): Int {
        // The arguments are swapped to reverse the order, and compareValues treats null as
        // smallest, so undated screenshots sort last.
        return compareValues(screenshot2.date, screenshot1.date)
    }
}
