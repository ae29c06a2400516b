/*
 * Boots the app's process-wide services and decides when session analytics may be queued in the
 * background. onCreate records the start time, publishes the instance through the companion's
 * shared field and runs initializeApp once. initializeApp sets up preferences, caches, Firebase,
 * push messaging, monitoring, store billing and attribution, in an order where later steps read
 * state set by earlier ones. LifecycleCallbacks marks real user activity and retries any SDK that
 * failed to start. onTrimMemory reads those marks to tell a user session from a process woken by a
 * push before it enqueues the two analytics workers. The companion and holder objects hand out the
 * application context and Hilt entry points, so they all need onCreate to have run first.
 */
package com.zenmefen.edergi.application

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import androidx.emoji2.bundled.BundledEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import assets.AssetHolder
import app.di.BaseApplication
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.GenericMagazineSortType
import com.zenmefen.edergi.libs.delegate.PrefsDelegate
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.FirebaseManager
import com.zenmefen.edergi.managers.GoogleTransactionManager
import com.zenmefen.edergi.managers.HuaweiTransactionManager
import com.zenmefen.edergi.managers.ListenManager
import com.zenmefen.edergi.managers.HMSCoreServiceManager
import com.zenmefen.edergi.managers.MobileServicesManager
import com.zenmefen.edergi.receiver.ObsalioPushActionsCallbacks
import com.zenmefen.edergi.support.API_KEY
import com.zenmefen.edergi.support.APPLICATION_ID
import com.zenmefen.edergi.support.DATABASE_URL
import com.zenmefen.edergi.support.GCM_SENDER_ID
import com.zenmefen.edergi.support.HUAWEI_SENDER_ID
import com.zenmefen.edergi.support.PROJECT_ID
import com.zenmefen.edergi.support.STORAGE_BUCKET
import com.zenmefen.edergi.ui.activity.BaseActivity
import com.zenmefen.edergi.worker.AppSessionAnalyticsWorker
import com.zenmefen.edergi.worker.SubmitAnalyticsWorker
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obsalio.NMActivityLifecycleCallbacks
import com.obsalio.Obsalio
import dagger.hilt.EntryPoints
import com.obsalio.ObsalioConfiguration
import com.obsalio.nmfcm.NMFCMProvider
import com.obsalio.nmhms.NMHMSProvider
import app.crypto.ErrorReporter
import app.startup2.StartupHelper
import core.decrypt
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import app.util.InAppMessageTracker
import app.rootcheck.AnalyticsHolder
import monitoringconfig.AnalyticsConfig
import app.ui.cards.WebWidgetCallbacks

open class Emag : BaseApplication() {

    /**
     * The two SDK flags turn true only after a successful start, so ensureSDKsInitialized can
     * retry whichever one is still false.
     */
    private var isInstanaInitialized: Boolean = false
    private var isObsalioInitialized: Boolean = false
    /**
     * Set for the length of initializeApp so that a nested call while it is running returns at
     * once.
     */
    private var isInitializing: Boolean = false

    /**
     * The time onTrimMemory last got past its spacing check, or was blocked by the silent-push
     * check. Zero means that has not happened yet in this process.
     */
    private var lastTrimMemoryTime: Long = 0L

    private fun initializeApp() {
        if (isInitializing) return
        isInitializing = true

        ListenManager.initialize()
        // The codes 2, 7 and 8 that this class passes to logError are among the ones taken out of
        // validCodes here. How that affects reporting is up to ErrorReporter.
        ErrorReporter.validCodes.removeAll(intArrayOf(2, 6, 7, 8, 9, 4).toList())

        // Binds PrefsDelegate to the app's private preferences file, named by a string resource,
        // before any of the managers below are initialized.
        PrefsDelegate.preferences = applicationContext.getSharedPreferences(
                applicationContext.getString(R.string.prefs_name),
                MODE_PRIVATE
            )

        CacheManager.initialize()

        val options = FirebaseOptions.Builder()
            .setApiKey(API_KEY.decrypt())
            .setApplicationId(APPLICATION_ID.decrypt())
            .setDatabaseUrl(DATABASE_URL.decrypt())
            .setGcmSenderId(GCM_SENDER_ID.decrypt())
            .setProjectId(PROJECT_ID.decrypt())
            .setStorageBucket(STORAGE_BUCKET.decrypt())
            .build()
        // Initializing the default FirebaseApp a second time throws IllegalStateException, so the
        // options are applied only when no app exists yet.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, options)
        }

        registerActivityLifecycleCallbacks(NMActivityLifecycleCallbacks(this))
        registerActivityLifecycleCallbacks(LifecycleCallbacks())

        initializeObsalio()

        // This must run before initializeInstana, because that method asks FirebaseManager whether
        // monitoring is active.
        FirebaseManager.initialize()

        initializeInstana()

        // 1 = Google services, 2 = Huawei services
        when (MobileServicesManager.getService()) {
            // When the service is neither 1 nor 2, the code falls back to the Google billing path
            // and does not start the HMS core manager.
            1 -> {
                ErrorReporter.logError(0, "Mobile Services Is", "GMS")
                GoogleTransactionManager.initialize()
            }

            2 -> {
                ErrorReporter.logError(0, "Mobile Services Is", "HMS")
                HuaweiTransactionManager.initialize()
                HMSCoreServiceManager.initialize()
            }

            else -> {
                ErrorReporter.logError(0, "Mobile Services Is", "UNKNOWN")
                GoogleTransactionManager.initialize()
            }
        }

        initializeAdjust()

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        AssetHolder.assets = applicationContext.assets

        isInitializing = false
    }

    /**
     * Any exception is caught and logged, and the flag stays false. The flag also stays false when
     * FirebaseManager reports monitoring as inactive. In both cases each later activity create or
     * resume past the 10-second launch window calls this again.
     */
    private fun initializeInstana() {
        if (isInstanaInitialized) {
            ErrorReporter.logError(0, "Instana", "Already initialized")
            return
        }

        try {
            if(FirebaseManager.getInstanaActive()) {
                AnalyticsHolder.initialize(this, AnalyticsConfig())
                // Any URL that contains "download" or "datacollector" anywhere is left out of
                // monitoring.
                AnalyticsHolder.ignoredUrlPatterns.add(Pattern.compile(".*download.*"))
                AnalyticsHolder.ignoredUrlPatterns.add(Pattern.compile(".*datacollector.*"))
                isInstanaInitialized = true
                ErrorReporter.logError(0, "Instana", "Initialized successfully")
            }
        } catch (e: Exception) {
            ErrorReporter.logError(1, "Instana", "Initialization failed: ${e.message}")
        }
    }

    /**
     * Both push providers are always added, whichever mobile service the device has. A failure is
     * logged with code 1 and leaves the flag false, so ensureSDKsInitialized tries again later.
     */
    private fun initializeObsalio() {
        if (isObsalioInitialized) {
            ErrorReporter.logError(7, "Obsalio", "Already initialized")
            return
        }

        try {
            Obsalio.init(
                ObsalioConfiguration.Builder()
                    .baseUrl("".decrypt())
                    .apiKey("".decrypt())
                    .firebaseSenderId(GCM_SENDER_ID.decrypt())
                    .huaweiSenderId(HUAWEI_SENDER_ID.decrypt())
                    .logging(false)
                    .nmInAppMessageActionCallbacks(InAppMessageTracker)
                    .nmPushActionCallbacks(ObsalioPushActionsCallbacks())
                    .nmWebWidgetCallbacks(WebWidgetCallbacks())
                    .addProvider(NMFCMProvider())
                    .addProvider(NMHMSProvider())
                    .build(this)
            )
            Obsalio.enablePopupPresentation()

            isObsalioInitialized = true
            ErrorReporter.logError(7, "Obsalio", "Initialized successfully")
        } catch (e: Exception) {
            ErrorReporter.logError(1, "Obsalio", "Initialization failed: ${e.message}")
        }
    }

    /**
     * No flag guards this method. It is called once, from initializeApp, and an exception from the
     * SDK is logged rather than thrown.
     */
    private fun initializeAdjust() {
        try {
            val adjustEnvironment: String = AdjustConfig.ENVIRONMENT_PRODUCTION
            val adjustToken: String = ""
            val adjustConfig = AdjustConfig(this, adjustToken, adjustEnvironment)
            adjustConfig.setLogLevel(LogLevel.VERBOSE)
            // Tracking callbacks are only logged in the sandbox environment.
            if (adjustEnvironment == AdjustConfig.ENVIRONMENT_SANDBOX) {
                adjustConfig.setOnEventTrackingSucceededListener { adjustEventSuccess ->
                    ErrorReporter.logError(2, "adjust", adjustEventSuccess.message ?: "Unknown Error")
                }
                adjustConfig.setOnEventTrackingFailedListener { adjustEventFailure ->
                    ErrorReporter.logError(2, "adjust", adjustEventFailure.message ?: "Unknown Error")
                }
                adjustConfig.setOnSessionTrackingSucceededListener { adjustSessionSuccess ->
                    ErrorReporter.logError(2, "adjust", adjustSessionSuccess.message ?: "Unknown Error")
                }
                adjustConfig.setOnSessionTrackingFailedListener { adjustSessionFailure ->
                    ErrorReporter.logError(2, "adjust", adjustSessionFailure.message ?: "Unknown Error")
                }
                adjustConfig.setOnDeferredDeeplinkResponseListener { deeplink ->
                    ErrorReporter.logError(2, "adjust", "Deferred deep link callback called!")
                    ErrorReporter.logError(2, "adjust", "Deep link URL: $deeplink")
                    true
                }
            }
            // The config is built for the production environment, so the sandbox-only listeners
            // above are not attached before initSdk.
            Adjust.initSdk(adjustConfig)
            ErrorReporter.logError(2, "Adjust", "Initialized successfully")
        } catch (e: Exception) {
            ErrorReporter.logError(1, "Adjust", "Initialization failed: ${e.message}")
        }
    }

    /**
     * Called from every activity create and resume. Example: an activity created 4,000 ms after
     * onCreate is skipped, and a resume at 12,000 ms goes on to retry whichever flag is still
     * false.
     */
    fun ensureSDKsInitialized() {
        val appLaunchTime = System.currentTimeMillis() - processStartTime
        if (appLaunchTime < 10_000) {
            ErrorReporter.logError(0, "SDKInit", "⚠️ Process just started (${appLaunchTime}ms ago) - likely by silent push. Skipping SDK reinitialization to prevent backend spike.")
            return
        }

        if (!isObsalioInitialized) {
            ErrorReporter.logError(7, "Obsalio", "Not initialized, reinitializing...")
            initializeObsalio()
        }

        if (!isInstanaInitialized) {
            ErrorReporter.logError(0, "Instana", "Not initialized, initializing...")
            initializeInstana()
        }
    }



    /**
     * Registered after the NM callbacks in initializeApp. Its start and resume hooks set the
     * companion fields that onTrimMemory checks before it sends analytics.
     */
    class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            shared.ensureSDKsInitialized()
        }

        override fun onActivityStarted(activity: Activity) {
            userOpenedAppExplicitly = true
            lastUserActivityTime = System.currentTimeMillis()
            ErrorReporter.logError(8, "ActivityLifecycle", "✓ Activity started - User interaction confirmed")
        }

        override fun onActivityResumed(activity: Activity) {
            // Adjust.onResume and Adjust.onPause bracket each foreground period, so the SDK can
            // track sessions.
            Adjust.onResume()

            shared.ensureSDKsInitialized()

            userOpenedAppExplicitly = true
            lastUserActivityTime = System.currentTimeMillis()
            ErrorReporter.logError(8, "ActivityLifecycle", "✓ Activity resumed - User interaction confirmed")
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    /**
     * processStartTime and shared are set before anything else, because both initializeApp and the
     * lifecycle callbacks read them.
     */
    override fun onCreate() {
        super.onCreate()
        processStartTime = System.currentTimeMillis()
        shared = this
        StartupHelper.initialize(this)

        EmojiCompat.init(BundledEmojiCompatConfig(this))

        // This writes MostRecent over the stored sort type on every process start, so a sort
        // chosen earlier does not survive a restart.
        getSharedPreferences("selectedSortType", MODE_PRIVATE).edit()
            .putInt("selectedSortType", GenericMagazineSortType.MostRecent.value)
            .apply()

        initializeApp()
    }

    /**
     * Example: with the user's last resume 10 s ago, no trim in the last 5 s and no silent push,
     * every check passes. The workers are then queued only if the last stored session date is
     * missing, cannot be parsed, or is more than 30 minutes old.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        // Analytics are only scheduled when the app's UI goes to the background.
        if (level != ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) return

        val currentTime = System.currentTimeMillis()


        val processAge = currentTime - processStartTime
        val timeSinceLastTrim = currentTime - lastTrimMemoryTime

        ErrorReporter.logError(0, "WorkManager", """${processAge}ms
            Time Since Last Trim: ${timeSinceLastTrim}ms
            Silent Push Count: $silentPushReceivedCount
            Has Foreground Activity: ${foregroundActivity != null}
            User Opened App: $userOpenedAppExplicitly
            Last User Activity: ${if (lastUserActivityTime > 0) currentTime - lastUserActivityTime else -1L}""".trimIndent())

        // The following guards avoid sending analytics when the process was woken by a push instead of the user.
        if (!userOpenedAppExplicitly) {
            ErrorReporter.logError(0, "WorkManager", "⚠️ App not opened by user explicitly. BLOCKING analytics.")
            return
        }


        if (lastUserActivityTime == 0L) {
            ErrorReporter.logError(0, "WorkManager", "⚠️ No user activity recorded. BLOCKING analytics.")
            return
        }

        val timeSinceUserActivity = currentTime - lastUserActivityTime


        // Backgrounding less than 3 s after a start or resume is treated as a push-driven launch
        // rather than a real session.
        if (timeSinceUserActivity < 3000) {
            ErrorReporter.logError(0, "WorkManager", "⚠️ Very recent user activity (${timeSinceUserActivity}ms ago). Possible push notification trigger. BLOCKING analytics.")
            return
        }


        if (lastTrimMemoryTime > 0 && timeSinceLastTrim < 5000) {
            ErrorReporter.logError(0, "WorkManager", "⚠️ onTrimMemory called too frequently (${timeSinceLastTrim}ms ago). BLOCKING.")
            return
        }


        if (silentPushReceivedCount > 0 && processAge < 60_000) {
            ErrorReporter.logError(0, "WorkManager", "⚠️ Silent push received recently (count: $silentPushReceivedCount). BLOCKING.")
            // The trim time is recorded even though this path blocks. Another trim within 5 s is
            // then also blocked by the spacing check above.
            lastTrimMemoryTime = currentTime
            return
        }


        lastTrimMemoryTime = currentTime

        ErrorReporter.logError(0, "WorkManager", "✓ All checks passed - Proceeding with WorkManager analytics")

        var lastUpdateDate = ""

        // AppSessionAnalyticsWorker stores the date of the last session it sent under this name.
        val sharedPreferences: SharedPreferences = getAppContext().getSharedPreferences(StartupHelper.eo(), MODE_PRIVATE)
        // When no date has been stored, or the text does not match the pattern, format.parse
        // throws. The catch below then treats that the same as a session that is too old.
        lastUpdateDate = sharedPreferences.getString(StartupHelper.eo(), "") ?: ""

        var shouldTriggerWorkers = false
        // The pattern has no time zone, so the stored text is read as the device's local time,
        // with Turkish locale rules.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("TR"))
        var date: Date? = null

        try {
            date = format.parse(lastUpdateDate)


            if (date == null) {
                shouldTriggerWorkers = true
            }

            else {
                val diff = currentTime - date.time


                // 1,800,000 ms is 30 minutes. A session stored 20 minutes ago gives a diff of
                // 1,200,000 and is skipped, while one stored 40 minutes ago gives 2,400,000 and
                // triggers the workers.
                if (diff > 1800000L) {
                    shouldTriggerWorkers = true
                }
            }
        } catch (e: Exception) {

            shouldTriggerWorkers = true
        }

        ErrorReporter.logError(0, "WorkManager", """
            Workers Session Check:
            - Last Update: ${if (lastUpdateDate.isEmpty()) "NEVER" else lastUpdateDate}
            - Time Since Last: ${date?.let { (currentTime - it.time) / 1000 } ?: "N/A"}s
            - Threshold: 1800s
            - Should Trigger: $shouldTriggerWorkers
        """.trimIndent())

        if (!shouldTriggerWorkers) {
            ErrorReporter.logError(0, "WorkManager", "⊘ Workers skipped (last session less than 1800 sec ago)")
            return
        }

        // Both requests share these constraints: they wait for any connected network but run
        // whatever the battery or charging state.
        val jobConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(false)
            .setRequiresCharging(false)
            .build()

        val pushChecker = OneTimeWorkRequest.Builder(SubmitAnalyticsWorker::class.java)
        pushChecker.setConstraints(jobConstraints)
        val pushCheckerReq: OneTimeWorkRequest = pushChecker.build()
        WorkManager.getInstance(getAppContext()).enqueue(pushCheckerReq)

        ErrorReporter.logError(0, "WorkManager", "✓ SubmitAnalyticsWorker enqueued")

        // The session worker receives this trim's timestamp as input under the key
        // StartupHelper.ogx().
        val dataWithMail = Data.Builder()
            .putLong(StartupHelper.ogx(), currentTime)
            .build()

        val appSessionCounter = OneTimeWorkRequest.Builder(AppSessionAnalyticsWorker::class.java)
        appSessionCounter.setInputData(dataWithMail)
        appSessionCounter.setConstraints(jobConstraints)
        val appSessionCounterReq: OneTimeWorkRequest = appSessionCounter.build()
        WorkManager.getInstance(this).enqueue(appSessionCounterReq)

        ErrorReporter.logError(0, "WorkManager", "✓ AppSessionAnalyticsWorker enqueued")
    }

    companion object {
        /**
         * Set in onCreate. Any accessor below that reads it before onCreate throws
         * UninitializedPropertyAccessException.
         */
        lateinit var shared: Emag

        /**
         * These two fields stay false and 0 until an activity starts, and onTrimMemory blocks
         * analytics until then.
         */
        var userOpenedAppExplicitly: Boolean = false


        /**
         * Starts as the time the class was loaded, and onCreate resets it to the time the
         * application was created.
         */
        var processStartTime: Long = System.currentTimeMillis()

        var lastUserActivityTime: Long = 0L


        @JvmField
        var foregroundActivity: BaseActivity? = null

        /**
         * Only read in this class. onTrimMemory blocks analytics while it is above zero within the
         * first 60 s of the process.
         */
        var silentPushReceivedCount: Int = 0

        fun getAppContext(): Context {
            return shared.applicationContext
        }

        // The same application context under the names the screens use.
        val appContext: Context
            @JvmName("appContextValue") get() = shared.applicationContext

        fun appContext(): Context = shared.applicationContext

        val context: Context
            @JvmName("contextValue") get() = shared.applicationContext

        fun getContext(): Context = shared.applicationContext

        val applicationContext: Context get() = shared.applicationContext

        fun applicationContext(): Context = shared.applicationContext

        fun getInstance(): Emag = shared

        fun getForegroundActivity(): BaseActivity? = foregroundActivity

        /** An entry point of the application component, e.g. RepositoryModule.RepositoryModuleInterface. */
        fun <T> resolveService(entryPoint: Class<T>): T = EntryPoints.get(shared, entryPoint)

        /**
         * Each of these aliases calls resolveService, so they all return the same entry point and
         * have the same need for shared to be set.
         */
        fun <T> getService(entryPoint: Class<T>): T = resolveService(entryPoint)

        fun <T> entryPoint(entryPoint: Class<T>): T = resolveService(entryPoint)

        fun <T> getEntryPoint(entryPoint: Class<T>): T = resolveService(entryPoint)

        fun <T> serviceLocator(entryPoint: Class<T>): T = resolveService(entryPoint)

        fun <T> resolve(entryPoint: Class<T>): T = resolveService(entryPoint)

        /**
         * Reads the current configuration of the application context each time it is called, so
         * the answer follows rotation.
         */
        fun isLandscape(): Boolean {
            return getAppContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        }
    }

    /** The application context for Java callers and the holders the screens name. */
    object AppContextHolder {
        val appContext: Context
            @JvmName("appContextValue") get() = shared.applicationContext

        @JvmStatic
        fun getAppContext(): Context = shared.applicationContext
    }

    /**
     * Like AppContextHolder, these static methods return shared.applicationContext and only work
     * after onCreate.
     */
    object ContextHolder {
        @JvmStatic
        fun context(): Context = shared.applicationContext

        @JvmStatic
        fun getContext(): Context = shared.applicationContext
    }

    /**
     * A third static route to the same application context, with the same need for onCreate to
     * have run.
     */
    object AppHolder {
        @JvmStatic
        fun getAppContext(): Context = shared.applicationContext
    }
}
