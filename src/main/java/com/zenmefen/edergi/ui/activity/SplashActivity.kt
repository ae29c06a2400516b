/*
 * Splash screen that plays a Lottie loading animation, stores the screen size in LayoutSpecs and
 * then decides when to open HomeActivity. When offline, it posts HomeLauncher after 750 ms. When
 * online, it posts navigateToHome at 900 ms and again at 8000 ms, and posts SplashViewModelLoader
 * to the root view. navigateToHome opens home only once resourcesLoaded, settingsLoaded and
 * configLoaded are all true, and the navigated flag stops later calls from opening home twice or
 * repeating the background fetches. onDestroy drops any handler posts that are still pending.
 */
package com.zenmefen.edergi.ui.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.ui.callback2.HomeLauncher
import app.ui.callback2.IgnoreBooleanAction
import app.ui.callback2.SplashViewModelLoader
import com.airbnb.lottie.RenderMode
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import com.zenmefen.edergi.data.model.enums.ContentSortType
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.LottieBindingBase
import app.helpers.ActivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import newsletter.ArticleViewCountCallback
import newsletter.ArticlesLoadedCallback
import newsletter.HoroscopeResultCallback
import app.newsletter.NewsletterLoader
import app.startup2.StartupHelper

@AndroidEntryPoint
class SplashActivity : BaseActivity() {
    lateinit var binding: LottieBindingBase
    /**
     * Obtained through ViewModelProvider on first use, so it is scoped to this activity.
     */
    val viewModel: NewsletterLoader by lazy {
        ViewModelProvider(this).get(NewsletterLoader::class.java)
    }
    val splashDelayMs = 900L
    var navigated = false
    var resourcesLoaded = false
    var settingsLoaded = false
    var userLoggedIn = false
    var configLoaded = false
    /**
     * Uses the main looper so posted navigation runs on the UI thread; onDestroy clears everything
     * posted to it.
     */
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    @SuppressLint("SourceLockedOrientationActivity")
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LottieBindingBase.inflate(getLayoutInflater())
        setContentView(binding.root)

        if (!LayoutSpecs.isTablet())
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding.animationView.setRenderMode(RenderMode.AUTOMATIC)
        binding.animationView.setAnimation(app.avea.edergi.R.raw.splash_loading)
        binding.animationView.setSpeed(1.0f)
        binding.animationView.playAnimation()
        binding.animationView.setVisibility(View.VISIBLE)

        hideKeyboard()

        // Check current screen orientation
        val reference = LayoutSpecs

        val width: Int
        val height: Int
        // API 30 and above read the current window bounds; older versions read the default display
        // metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val wm = getSystemService(WindowManager::class.java)
            val m = wm!!.currentWindowMetrics
            width = m.bounds.width()
            height = m.bounds.height()
        } else {
            val metrics = android.util.DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            width = metrics.widthPixels
            height = metrics.heightPixels
        }
        // Stored values are always portrait-oriented: in landscape with bounds of 2400 by 1080,
        // width is saved as 1080 and height as 2400.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            reference.setScreenWidth(PrefsResource(height))
            reference.setScreenHeight(PrefsResource(width))
        } else {
            reference.setScreenWidth(PrefsResource(width))
            reference.setScreenHeight(PrefsResource(height))
        }

        // Fire the network connection event
        ConnectionManager.fireConnectionEvent()

        if (!ConnectionManager.isConnectedToInternet) {
            handler.postDelayed(HomeLauncher(), 750)
        } else {
            handler.postDelayed({ navigateToHome() }, splashDelayMs)
            // The 8000 ms post gives navigateToHome a second attempt if the three load flags were
            // not all set by 900 ms; if they are still unset then, neither post navigates.
            handler.postDelayed({ navigateToHome() }, 8000)
            binding.root.post(SplashViewModelLoader(this))
        }

    }

    protected override fun onResume() {
        super.onResume()
        Emag.foregroundActivity?.let { ActivityUtils.setLightStatusBar(it) }
    }

    protected override fun onDestroy() {
        // Drops both pending navigateToHome posts and the offline launcher, so none of them runs
        // against a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun navigateToHome() {
        // Once navigated is set, every later call, including the second delayed post, returns here
        // without fetching again.
        if (navigated) return
        // If any of the three flags is false, the call does nothing and a later call has to retry.
        if (resourcesLoaded && settingsLoaded && configLoaded) {
            if (userLoggedIn) {
                if (!navigated) {
                    navigated = true
                    ActivityUtils.startActivityNewTask(Emag.appContext, HomeActivity::class.java)
                }
                // These fetches run only on the first successful pass, after HomeActivity has been
                // started as a new task.
                viewModel.fetchVersions(IgnoreBooleanAction())
                viewModel.loadNewsletters()

                // Fetch article view counts and horoscope view counts in background
                val articleViewCountCallback = ArticleViewCountCallback()
                // The view-count fetches run on the IO dispatcher in GlobalScope, so they are not
                // cancelled when this activity is destroyed.
                GlobalScope.launch(Dispatchers.IO) {
                    viewModel.fetchArticleViewCounts(articleViewCountCallback)
                }
                viewModel.fetchArticles(ContentSortType.Descending, ArticlesLoadedCallback())
                val horoscopeViewCountCallback = HoroscopeResultCallback()
                GlobalScope.launch(Dispatchers.IO) {
                    viewModel.fetchHoroscopeViewCounts(horoscopeViewCountCallback)
                }

            } else {
                // Users who are not logged in still reach HomeActivity after an error-colored
                // snackbar, but the background fetches are skipped.
                SnackBarManager.show(app.avea.edergi.R.color.design_default_color_error, StartupHelper.notLoggedInMessage())
                if (!navigated) {
                    navigated = true
                    ActivityUtils.startActivityNewTask(Emag.appContext, HomeActivity::class.java)
                }
            }
        }
    }

    /**
     * Reloads the newsletters and then runs action from the reload callback.
     */
    fun runAfterAccountCheck(action: () -> Unit) {
        if (viewModel.authRepo.accountStore.getAccount()?.guest ?: false) {
            viewModel.reloadNewsletters {
                action()
            }
        } else {
            viewModel.reloadNewsletters {
                action()
            }
        }
    }

    class NewsletterDateComparator<T> : Comparator<Newsletter> {
        /**
         * The arguments are swapped so that dates sort newest first: for a dated 2 and b dated 5,
         * compareValues(5, 2) is positive, so a sorts after b.
         */
        override fun compare(a: Newsletter, b: Newsletter): Int = compareValues(b.date, a.date)
    }

    companion object {
        @JvmField
        val defaultCode = 0
    }
}
