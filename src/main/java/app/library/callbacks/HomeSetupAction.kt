/*
 * Holds tag-selected callbacks for several jobs: favorite matching, bookmark and faved-icon
 * updates, discover-page lists, cache journal state and home-screen startup. The startup branch
 * takes a Boolean. False restarts the app at SplashActivity, and true sets up the HomeActivity
 * held in target: force-update check, analytics, status bar, session and data loading,
 * permissions, navigation and mini player. Each branch casts target and p to the type it expects,
 * so a caller must pair tag and target correctly, or a ClassCastException follows.
 */
package app.library.callbacks

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.media3.session.MediaBrowserConnector
import androidx.media3.session.AdvertisingIdLogger
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.managers.FirebaseManager
import com.zenmefen.edergi.managers.ForceUpdateManager
import com.zenmefen.edergi.managers.ListenManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.activity.SplashActivity
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import app.library.IssueLibraryItemViewHolder
import app.crypto.ErrorReporter
import app.discover.DiscoverHolder
import com.zenmefen.edergi.data.model.entity.content.DiscoverPage
import app.ui.callback2.HomeNavigationListener
import app.ui.callback2.HomeTabReselectedListener
import app.issue.list.ToggleClickListener
import androidx.core.app.ActivityCompat
import app.helpers.ActivityUtils
import app.events.EventBusHelper
import app.view.traversal.InsetsHelper
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.internal.cache.DiskLruCache

// Several callbacks in one class; tag selects which one runs.
class HomeSetupAction(val target: Any?, val tag: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        // Tags 0 to 4 have fixed meanings, and every other tag value falls into the startup
        // branch.
        when (tag) {
            0 -> {
                val favorite = p as IssueFavorite
                // Matches only the favorite for the issue itself, not one of its additions. For
                // example, equal issueIds with an additionId set give false.
                return favorite.issueId == (target as IssueFavorite).issueId && favorite.additionId == null
            }

            1 -> {
                // Only true updates the icon, and false leaves it as it is.
                if (p as Boolean) {
                    (target as ReaderFragment).updateBookmarkIcon(true)
                }
                return Unit
            }

            2 -> {
                if (p as Boolean) {
                    (target as IssueLibraryItemViewHolder).updateFaved(true)
                }
                return Unit
            }

            3 -> {
                // A null list leaves the adapter untouched. The unchecked cast does not check
                // elements, so a wrong element type fails only when an item is read.
                val list = p as List<*>?
                if (list != null) {
                    val adapter = (target as DiscoverHolder).adapter
                    @Suppress("UNCHECKED_CAST")
                    adapter.items = list as List<DiscoverPage>
                    // The whole list is replaced, so the whole adapter is redrawn.
                    adapter.notifyDataSetChanged()
                }
                return Unit
            }

            // The cache's journal writer failed: the cache notes it has journal errors.
            4 -> return DiskLruCache::class.java.getDeclaredField("hasJournalErrors").run {
                // The field is private, so reflection must make it accessible before writing. The
                // run block yields Unit, which invoke returns.
                isAccessible = true
                setBoolean(target as DiskLruCache, true)
            }

            else -> {
                val p1 = p as Boolean
                // The start uses the application context rather than an activity, which is why the
                // activity is launched in a new task.
                if (!p1) {
                    ActivityUtils.startActivityNewTask(
                        Emag.getAppContext(),
                        SplashActivity::class.java
                    )
                } else {
                    ListenManager.setHasEverPlayed(false)
                    val remoteConfig3 = target as HomeActivity
                    ListenManager.requestPermissionIsNecessary(remoteConfig3)
                    // The activity is stored in a static field before its views are built, so code
                    // that reads HomeActivity.instance finds it from here on.
                    HomeActivity.instance = remoteConfig3
                    EventBusHelper.addListener(
                        Emag.getAppContext(), remoteConfig3,
                        app.startup2.StartupHelper.xik(),
                    )
                    // The current time is read once and serves as both the comparison time and the
                    // fallback for a failed parse.
                    val now = Date()
                    val date = FirebaseManager.getForceUpdateDate()
                    // An empty force-update date skips the check. Otherwise the update check runs
                    // once the current time reaches the parsed date; an unparseable date runs it now.
                    if (date.length > 0) {
                        val format = try {
                            SimpleDateFormat(app.startup2.StartupHelper.kf()).parse(date) ?: Date()
                        } catch (e: ParseException) {
                            now
                        }
                        // Example: if the date parses to yesterday, compareTo gives a positive
                        // result and the check runs; if it parses to tomorrow, the result is
                        // negative and the check is skipped.
                        if (now.compareTo(format) >= 0) {
                            ForceUpdateManager.Builder(Emag.getAppContext())
                                .onUpdateNeeded(remoteConfig3)
                                .check()
                        }
                    }
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(Emag.getAppContext())
                    // Analytics collection is switched on every time this branch runs.
                    firebaseAnalytics.setAnalyticsCollectionEnabled(true)
                    // initViews runs before the binding and the navigation are used below.
                    remoteConfig3.initViews()
                    // From API 30 the insets controller makes the status bar transparent, and a
                    // null controller leaves it unchanged; older versions colour it with
                    // colorPrimary.
                    if (Build.VERSION.SDK_INT >= 30) {
                        val insetsController = remoteConfig3.window.insetsController
                        if (insetsController != null) {
                            InsetsHelper.applyTransparentStatusBar(
                                insetsController,
                            )
                        }
                    } else {
                        remoteConfig3.window.setStatusBarColor(
                            ContextCompat.getColor(Emag.getAppContext(), R.color.colorPrimary),
                        )
                    }
                    remoteConfig3.viewModel.session.start()
                    // The papers' meta: names and types the library pages and Issue.paperType read.
                    remoteConfig3.viewModel.contentRepository.getPapersMeta(null)
                    // The refresh runs in GlobalScope on the IO dispatcher, so it is not tied to
                    // the activity's lifecycle and may outlive it.
                    val shouldRefresh = remoteConfig3.viewModel.shouldRefresh()
                    if (shouldRefresh) {
                        val accountRepository = remoteConfig3.viewModel.accountRepository
                        GlobalScope.launch(Dispatchers.IO) {
                            accountRepository.refresh()
                        }
                    }
                    // On API 33 and above, when the permission from dsn() is not granted
                    // (PERMISSION_GRANTED is 0), it is requested with request code 1; the inner
                    // test repeats the outer one.
                    if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
                            remoteConfig3,
                            app.startup2.StartupHelper.dsn(),
                        ) != 0
                    ) {
                        if (Build.VERSION.SDK_INT >= 33 &&
                            ContextCompat.checkSelfPermission(
                                remoteConfig3, app.startup2.StartupHelper.dsn(),
                            ) != 0
                        ) {
                            remoteConfig3.requestPermissions(
                                arrayOf(app.startup2.StartupHelper.dsn()),
                                1,
                            )
                        }
                    }
                    // When granted, AdvertisingIdLogger runs on a new background thread; otherwise the permission
                    // is requested with request code 1.
                    if (ContextCompat.checkSelfPermission(
                            remoteConfig3, app.startup2.StartupHelper.kuu(),
                        ) == 0
                    ) {
                        Thread(AdvertisingIdLogger(remoteConfig3, 1)).start()
                    } else {
                        // Both permission requests use request code 1, so a result handler cannot
                        // tell them apart by code.
                        ActivityCompat.requestPermissions(
                            remoteConfig3,
                            arrayOf(app.startup2.StartupHelper.kuu()),
                            1,
                        )
                    }
                    // The layout must contain a NavHostFragment with this id, or the cast fails.
                    // navController is assigned before the lines below bind and listen to it.
                    remoteConfig3.navController =
                        (remoteConfig3.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
                    // Selecting a bottom navigation item drives the nav controller.
                    remoteConfig3.binding.navigation.setupWithNavController(remoteConfig3.navController)
                    remoteConfig3.navController.addOnDestinationChangedListener(
                        HomeNavigationListener(
                            remoteConfig3,
                        ),
                    )
                    // A null tint list keeps each icon's own colours.
                    remoteConfig3.binding.navigation.setItemIconTintList(null)
                    remoteConfig3.refreshAccountMenu()
                    remoteConfig3.binding.navigation.setOnNavigationItemReselectedListener(
                        HomeTabReselectedListener(
                            remoteConfig3,
                        ),
                    )
                    remoteConfig3.binding.backButton.setOnClickListener(ToggleClickListener(remoteConfig3, 1))
                    remoteConfig3.binding.seekBar.setOnSeekChangeListener(MiniPlayerSeekListener())
                    try {
                        val handler = Handler(Looper.getMainLooper())
                        // MediaBrowserConnector runs one second later on the main thread. The catch only logs
                        // failures to post it, not errors raised when it runs.
                        handler.postDelayed(MediaBrowserConnector(remoteConfig3, 1), 1000)
                    } catch (e: Exception) {
                        // Only an exception thrown while creating the handler or posting reaches
                        // this log call.
                        ErrorReporter.logErrorWithMessage(1, e, app.startup2.StartupHelper.nzx())
                    }
                }
                // Every branch returns Unit except tag 0, which returns a Boolean.
                return Unit
            }
        }
    }
}
