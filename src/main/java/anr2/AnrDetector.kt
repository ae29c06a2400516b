/*
 * Checks the activity manager's error-state processes for an ANR in this app's own process, and
 * records the main thread's stack as instrument data. checkAnr turns the main-thread stack into a
 * JSON array of frame strings. It drops that array if it matches the last one saved or if
 * InstrumentUtility does not count the thread as SDK-related. Otherwise it saves the array and
 * remembers it in lastStack.
 */
package anr2

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import org.json.JSONArray
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrDetector {
    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    @JvmField
    val uid = Process.myUid()

    /**
     * JSON of the last saved stack. Only an immediate repeat of it is suppressed, so the sequence
     * of stacks A, B, A saves A twice.
     */
    @JvmField
    var lastStack = ""

    @JvmField
    val anrTask: AnrTask = AnrTask()

    @JvmStatic
    fun checkAnr(am: ActivityManager?) {
        if (CrashShieldHandler.isObjectCrashing(AnrDetector::class.java)) {
            return
        }
        try {
            if (am == null) {
                return
            }
            // A null list means no process is in an error state, so nothing is recorded.
            val processes = am.processesInErrorState ?: return
            for (process in processes) {
                if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                    if (process.uid == AnrDetector.uid) {
                        //Can only grab stack traces for myself
                        val t = Looper.getMainLooper().thread
                        val traces = t.stackTrace
                        val jfes = JSONArray()
                        for (trace in traces) {
                            jfes.put(trace.toString())
                        }
                        val s = jfes.toString()
                        if (s == AnrDetector.lastStack) {
                            //Suppress duplicate
                            continue
                        }
                        // Rejected stacks leave lastStack untouched, so they never suppress a
                        // later report.
                        if (!InstrumentUtility.isSDKRelatedThread(t)) {
                            continue
                        }
                        AnrDetector.lastStack = s
                        InstrumentData.Builder.build(process.shortMsg, s).save()
                    }
                }
            }
        } catch (e: Throwable) {
            // Failures go to CrashShieldHandler under this class, the same key the guard at the
            // top checks.
            CrashShieldHandler.handleThrowable(e, AnrDetector::class.java)
        }

    }
}
