/*
 * Runnable that passes one thread and throwable to the handler's crash service.
 */
package crash

class CrashDispatchTask(val handler: CrashHandler,
                        val t: Thread,
                        val e: Throwable) : Runnable {

    override fun run() {
        handler.crashService.handleCrash(t, e)
    }
}
