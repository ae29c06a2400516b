/*
 * Receives in-app message callbacks and forwards each dismissed, opened and shown event to
 * ErrorReporter.logError under the in-app category that StartupHelper supplies. The context and
 * message arguments are never read. The object also offers a bounds-checked list lookup.
 */
package app.util

import android.content.Context
import app.crypto.ErrorReporter
import app.startup2.StartupHelper
import com.obsalio.ObsalioInAppMessage
import com.obsalio.callbacks.NMInAppMessageActionCallbacks

object InAppMessageTracker: NMInAppMessageActionCallbacks{
    /**
     * A null or out-of-range index yields null instead of throwing; for example, index 3 on a
     * three-item list returns null.
     */
    inline fun <T : Any> List<T>.getOrNull(index: Int?): T? =
        if (index == null) null else if (index in indices) this[index] else null

    /**
     * JvmName keeps this wrapper's JVM signature apart from the extension, which has the same
     * parameters.
     */
    @JvmName("getOrNullIn")
    fun <T : Any> getOrNull(list: List<T>, index: Int?): T? = list.getOrNull(index)


    /**
     * Every callback passes 7; only the event name differs.
     */
    override fun onInAppMessageDismissed(context: Context?, message: ObsalioInAppMessage?) {
        ErrorReporter.logError(7, StartupHelper.inAppEventCategory(), StartupHelper.inAppDismissedEvent())
    }

    override fun onInAppMessageOpen(context: Context?, message: ObsalioInAppMessage?) {
        ErrorReporter.logError(7, StartupHelper.inAppEventCategory(), StartupHelper.inAppOpenedEvent())
    }

    override fun onInAppMessageShown(context: Context?, message: ObsalioInAppMessage?) {
        ErrorReporter.logError(7, StartupHelper.inAppEventCategory(), StartupHelper.inAppShownEvent())
    }

}
