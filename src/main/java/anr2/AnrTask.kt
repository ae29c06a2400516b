package anr2

import android.app.ActivityManager
import android.content.Context
import com.facebook.c_2
import util.ErrorLogger

class AnrTask : Runnable {
    override fun run() {
        if (ErrorLogger.isDisabled(AnrDetector::class.java)) {
            return
        }
        // Periodic probe for AnrDetector; ordinary exceptions are dropped silently, and only
        // non-Exception throwables are logged.
        try {
            val e = c_2.a().getSystemService(Context.ACTIVITY_SERVICE)
            AnrDetector.checkAnr(e as ActivityManager)
        } catch (e: Exception) {
            return
        } catch (e: Throwable) {
            ErrorLogger.logError(AnrDetector::class.java, e)
        }

    }
}
