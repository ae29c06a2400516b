/*
 * Orders push objects by sendDate ascending, earliest first, using compareValues.
 */
package app.profile.listeners

import com.obsalio.ObsalioPushObject

class SendDateAscComparator : Comparator<ObsalioPushObject> {
    override fun compare(a: ObsalioPushObject, b: ObsalioPushObject) = compareValues(a.sendDate, b.sendDate)
}
