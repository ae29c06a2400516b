/*
 * Exception whose stack is copied from the given thread, then handed to the crash service when one
 * is set.
 */
package anr

import app.rootcheck.AnalyticsHolder

internal class AnrError(thread: Thread) : Exception("ANR detected") {

    init {
        val crashService = AnalyticsHolder.crashService
        stackTrace = thread.stackTrace
        crashService?.handleCrash(thread,this)
    }
}
