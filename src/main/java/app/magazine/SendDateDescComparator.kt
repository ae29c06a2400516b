/*
 * Orders push objects by sendDate descending by swapping the arguments to compareValues, so larger
 * values come first.
 */
package app.magazine

import com.obsalio.ObsalioPushObject
import kotlin.comparisons.compareValues

class SendDateDescComparator<T> : Comparator<ObsalioPushObject> {
    override fun compare(a: ObsalioPushObject, b: ObsalioPushObject): Int = compareValues(b.sendDate, a.sendDate)
}
