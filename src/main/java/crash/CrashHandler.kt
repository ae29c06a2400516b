package crash

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class CrashHandler(val crashService: CrashService, val originalHandler: Thread.UncaughtExceptionHandler) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Handle directly on the main thread, otherwise post the work to it
        val mainThread = Looper.getMainLooper().thread
        // The main thread handles the crash before delegating; other threads post the work and wait for it
        // (at most a few seconds, in case the main thread is blocked), and the original handler is called
        // either way.
        if (mainThread === Thread.currentThread()) {
            crashService.handleCrash(thread, throwable)
        } else {
            val mainThreadHandler = Handler(Looper.getMainLooper())
            val done = CountDownLatch(1)
            val task = CrashDispatchTask(this, thread, throwable)
            mainThreadHandler.post {
                try {
                    task.run()
                } finally {
                    done.countDown()
                }
            }
            done.await(3, TimeUnit.SECONDS)
        }

        // Hand over control to the default exception handler
        originalHandler.uncaughtException(thread, throwable)
    }
}
