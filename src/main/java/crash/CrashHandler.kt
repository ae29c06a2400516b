package crash

import android.os.Handler
import android.os.Looper

class CrashHandler(val crashService: CrashService, val originalHandler: Thread.UncaughtExceptionHandler) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Handle directly on the main thread, otherwise post the work to it
        val mainThread = Looper.getMainLooper().thread
        // The main thread handles the crash before delegating; other threads only post the work,
        // and the original handler is called either way.
        if (mainThread === Thread.currentThread()) {
            crashService.handleCrash(thread, throwable)
        } else {
            val mainThreadHandler = Handler(Looper.getMainLooper())
            mainThreadHandler.post(CrashDispatchTask(this, thread, throwable))
        }

        // Hand over control to the default exception handler
        originalHandler.uncaughtException(thread, throwable)
    }
}
