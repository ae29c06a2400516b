/*
 * Orders push objects by sendDate descending, latest first, by swapping the arguments.
 */
package app.profile.listeners

import com.obsalio.ObsalioPushObject

class SendDateDescComparator : Comparator<ObsalioPushObject> {
    override fun compare(a: ObsalioPushObject, b: ObsalioPushObject) = compareValues(b.sendDate, a.sendDate)
}
