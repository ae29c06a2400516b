/*
 * Orders push objects by sendDate ascending through compareValues, so smaller sendDate values come
 * first.
 */
package app.magazine

import com.obsalio.ObsalioPushObject
import kotlin.comparisons.compareValues

class SendDateAscComparator<T> : Comparator<ObsalioPushObject> {
    override fun compare(a: ObsalioPushObject, b: ObsalioPushObject): Int = compareValues(a.sendDate, b.sendDate)
}
