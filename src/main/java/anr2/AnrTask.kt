/*
 * Fetches the ActivityManager from the SDK's application context and passes it to
 * AnrDetector.checkAnr, shielded under AnrDetector's key.
 */
package anr2

import android.app.ActivityManager
import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class AnrTask : Runnable {
    override fun run() {
        if (CrashShieldHandler.isObjectCrashing(AnrDetector::class.java)) {
            return
        }
        try {
            val e = FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE)
            AnrDetector.checkAnr(e as ActivityManager)
        } catch (e: Exception) {
            return
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, AnrDetector::class.java)
        }

    }
}
