/*
 * Builds a crash analytics event from an uncaught throwable and queues it on the event sink.
 * Construction wraps the current default uncaught-exception handler in a CrashHandler and installs
 * it, so a crash reaches handleCrash before the original handler. handleCrash formats all threads'
 * stacks as a thread dump and gathers device, client, session and meta data from AnalyticsHolder.
 * It then attaches size-limited error fields and queues the event only when it has a beacon id.
 * When crash reporting is disabled, it restores the original handler instead.
 */
package crash

import analytics.core.EventSink
import analytics.model.AnalyticsEvent
import analytics.model.ClientInfo
import analytics.model.AnalyticsEventType
import analytics.util.DeviceInfo
import analytics.util.EventType
import analytics.util.Logger
import android.app.Application
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.util.Log
import anr.AnrError
import app.rootcheck.AnalyticsHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import monitoringconfig.AnalyticsConfig
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.LinkedBlockingDeque
import kotlin.coroutines.EmptyCoroutineContext

class CrashService(val connectivityManager: ConnectivityManager, val telephonyManager: TelephonyManager,
                   val app: Application, val config: AnalyticsConfig, val manager: EventSink) {
    val appKey: String = config.appKey
    val queue = LinkedBlockingDeque<Any>()
    /**
     * Stays null when no default handler existed at construction, and then nothing is installed.
     */
    var handler: CrashHandler? = null

    init {

        val defaultUH = Thread.getDefaultUncaughtExceptionHandler()
        if (defaultUH != null) {
            handler = CrashHandler(this, defaultUH)
            // Keeps a second instance from installing its CrashHandler over one that is already
            // installed.
            if (Thread.getDefaultUncaughtExceptionHandler() !is CrashHandler) {
                Thread.setDefaultUncaughtExceptionHandler(handler)
            }
        }
    }

    fun handleCrash(t: Thread?, e: Throwable?) {
        if (!config.crashReportingEnabled) {
            if (handler != null && Thread.getDefaultUncaughtExceptionHandler() is CrashHandler) {
                Thread.setDefaultUncaughtExceptionHandler(handler!!.originalHandler)
            }
            return
        }

        try {
            val stackTrace = Log.getStackTraceString(e)
            val allStackTraces = Thread.getAllStackTraces()
            if (!allStackTraces.containsKey(t)) {
                allStackTraces[t] = t?.stackTrace //Always make sure the current thread is here.
            }
            // The crashing thread's entry is replaced by the throwable's trace, so the dump shows
            // where the throw happened.
            if (e != null) {
                allStackTraces[t] = e.stackTrace
            }

            //Format the stacktrace!
            val buf = StringWriter()
            val bufPrint = PrintWriter(buf)
            // Example output: a header line such as "main" #1 prio=5 RUNNABLE, then a frame such
            // as com.x.Foo.bar (Foo.kt:12). Frames with no positive line number omit it, and
            // native frames show (Object.java/Native Method).
            for ((thread, stackTraceElements) in allStackTraces) {
                bufPrint.print("\"")
                bufPrint.print(thread.name)
                bufPrint.print("\" #")
                bufPrint.print(thread.id)
                if (thread.isDaemon) {
                    bufPrint.print(" daemon")
                }
                bufPrint.print(" prio=")
                bufPrint.print(thread.priority)
                bufPrint.print(" ")
                bufPrint.print(thread.state.name)
                bufPrint.println()
                for (elem in stackTraceElements) {
                    bufPrint.print("    ")
                    bufPrint.print(elem.className)
                    bufPrint.print(".")
                    bufPrint.print(elem.methodName)
                    bufPrint.print(" (")
                    bufPrint.print(elem.fileName)
                    if (elem.lineNumber > 0) {
                        bufPrint.print(":")
                        bufPrint.print(elem.lineNumber)
                    }
                    if (elem.isNativeMethod) {
                        bufPrint.print("/Native Method")
                    }
                    bufPrint.println(")")
                }
                bufPrint.println()
            }
            bufPrint.flush()
            val allStacks = buf.toString()

            // ANR errors use the ANR title as their type. A null throwable leaves the type null,
            // so no "et" field is added.
            val errorClazzName: String? = if (e is AnrError) {
                EventType.ANR.titleName
            } else {
                e?.javaClass?.name
            }

            val limits = AnalyticsHolder.limits
            val client = ClientInfo(DeviceInfo.networkProfile(app, connectivityManager, telephonyManager),
                    DeviceInfo.connectionProfile(app, connectivityManager),
                    DeviceInfo.carrierProfile(app, connectivityManager, telephonyManager))

            var eMsg = if (e != null) e.message else null
            // Example: an IllegalStateException with message "bad" gives
            // java.lang.IllegalStateException (bad); a null or blank message gives the class name
            // alone.
            if (e != null) {
                if (eMsg != null && !eMsg.isBlank()) {
                    eMsg = e.javaClass.name + " (" + e.message + ")"
                } else {
                    eMsg = e.javaClass.name
                }
            }

            // From here on, app shadows the Application property and holds the app profile.
            val app = AnalyticsHolder.appProfile
            val d = AnalyticsHolder.deviceProfile

            val userProfile = AnalyticsHolder.userProfile
            val sessionId = AnalyticsHolder.sessionId ?: ""
            val sessionToken = AnalyticsHolder.currentEventId()
            val metadata = limits.commonMeta.toMap()

            val event = AnalyticsEvent(
                    AnalyticsEventType.CRASH,
                    0,
                    appKey,
                    sessionId,
                    0,
                    app,
                    d,
                    client,
                    userProfile
            )
            sessionToken?.let { event.setSessionToken(it) }
            for ((k, v) in metadata) {
                event.putMeta(k, v)
            }
            eMsg?.let { event.setErrorMessage(it) }
            val params = event.params
            // Field caps: "et" 1024, "st" 16384, "ast" 5 MB, each applied by limitedField with its
            // label.
            errorClazzName?.let {
                val limit = 1024
                params["et"] = AnalyticsEvent.limitedField(limit, it, "Error Type")
            }
            stackTrace?.let {
                val limit = 16384
                params["st"] = AnalyticsEvent.limitedField(limit, it, "StackTrace")
            }
            allStacks?.let {
                val limit = 1024 * 1024 * 5 // 5MB
                params["ast"] = AnalyticsEvent.limitedField(limit, it, "AllStackTraces")
            }
            val eventTypeMap = EventType.ANR
            // Only ANR errors get an event.type property.
            if (errorClazzName == eventTypeMap.titleName) {
                event.putProperty("event.type", eventTypeMap.eventName)
            }

            // block event
            synchronized(manager) {
                // Without a non-blank beacon id, the event is only logged and never queued.
                val beaconId = params["bid"] as String?

                Logger.debug("Blocking Queue beacon with: `beaconId` " + beaconId)

                if (beaconId != null && !beaconId.isBlank()) {
                    // Queueing blocks until it finishes, so it completes before handleCrash
                    // returns; the flush is launched on the IO dispatcher and not awaited.
                    runBlocking(EmptyCoroutineContext) { manager.queue(event) }

                    CoroutineScope(Dispatchers.IO).launch { manager.flush() }
                } else {
                    Logger.warn("Tried to queue beacon with no beaconId: $event")
                }
            }

            queue.clear()
        } catch (anotherException: Throwable) {
            throw anotherException
        }

    }
}
