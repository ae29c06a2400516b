/*
 * Orders screenshots by record date, newest first, with null dates last; elements must be
 * non-null.
 */
package app.favorites

import com.zenmefen.edergi.data.model.entity.account.Screenshot

internal class ScreenshotDateOrder : Comparator<Screenshot?> {
    override fun compare(left: Screenshot?, right: Screenshot?): Int {
        return compareValues(right!!.date, left!!.date)
    }
}
