/*
 * Runs one of two unrelated jobs over the two constructor values. activateApp reads them as
 * settings and an application id, and it schedules a DispatchRunnable on the executor from c_2.c()
 * only when the settings are enabled and k_2 reports true. components reads them as a ModuleSource
 * and a format, and it returns a single report module. Any crash flag from ErrorLogger makes a
 * step give up quietly, and failures go to ErrorLogger.handleThrowable instead of reaching the
 * caller.
 */
package analytics.events

import androidx.media3.common.a_2
import com.facebook.c_2
import com.facebook.k_2
import crash.ErrorLogger
import app.reels.DispatchRunnable
import parser.ParserModule
import report.ModuleProvider
import report.ReportModule
import settings.FetchedSettings
import tracking.ActivationTracker

/**
 * Holds two values that [activateApp] and [components] each read as their own types.
 */
class ActivateAppTask(
    val accessTokenAppId: Any?,
    val applicationId: Any?
) : ModuleProvider {

    fun activateApp() {
        // This cast runs before the crash check and outside every try, so an applicationId that is
        // not a String throws to the caller.
        val applicationId = this.applicationId as String
        if (ErrorLogger.isObjectCrashing(ActivationTracker::class.java)) {
            return
        }
        // A null settings value is allowed: the elvis on the next line turns it into false, so
        // nothing is dispatched.
        val settings = accessTokenAppId as FetchedSettings?
        try {
            val isAutoAppLinkSetup = settings?.enabled ?: false
            val loggerLevel = c_2.a
            val appEventsConfig = k_2.a
            // If k_2 is flagged as crashing, activation counts as off. Otherwise the try yields
            // k_2.g.a(), and e() is called only for its effect.
            val isEventActivationEnabled: Boolean = if (ErrorLogger.isObjectCrashing(k_2::class.java)) {
                false
            } else {
                try {
                    k_2.a.e()
                    k_2.g.a()
                } catch (e1: Throwable) {
                    ErrorLogger.handleThrowable(k_2::class.java, e1)
                    false
                }
            }
            if (isAutoAppLinkSetup && isEventActivationEnabled) {

                val eventLogger = ActivationTracker.instance
                if (ErrorLogger.isObjectCrashing(eventLogger)) {
                    return
                }
                try {
                    // The started flag limits the dispatch to one run for as long as it stays
                    // true, so later activateApp calls return here.
                    if (ActivationTracker.started) {
                        return
                    }
                    ActivationTracker.started = true
                    c_2.c().execute(DispatchRunnable(applicationId, 2))
                } catch (e: Throwable) {
                    ErrorLogger.handleThrowable(eventLogger, e)
                }
            }
        } catch (e2: Throwable) {
            ErrorLogger.handleThrowable(ActivationTracker::class.java, e2)
        }

    }

    override val components: Array<ReportModule>
         get() {
            val source = accessTokenAppId as ModuleSource
            val parserFactory = source.parserFactory
            val format = applicationId as a_2
            val cachedAppSettings: ReportModule =
                if (parserFactory.supportsFormat(format)) {
                    ParserModule(source.parserFactory.create(format))
                } else
                    ModuleSource.FallbackModule(
                        format
                    )

            // The array always holds exactly one module.
            return arrayOf(cachedAppSettings)
        }

}
