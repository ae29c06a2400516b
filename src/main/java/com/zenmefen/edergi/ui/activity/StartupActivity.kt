/*
 * Runs the launch screen: it plays the logo animation and records the screen size. When offline it
 * goes straight to the home screen; otherwise it makes sure a session exists and refreshes
 * versions and data before navigating. Without a stored session it creates a guest user and logs
 * it in, and only a successful login continues. Navigation is posted 750 ms later on a main-thread
 * handler whose pending posts are cleared in onDestroy.
 */
package com.zenmefen.edergi.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier
import com.zenmefen.edergi.data.model.response.auth.LoginResponseDTO
import com.zenmefen.edergi.data.repository.Versions
import com.zenmefen.edergi.databinding.ActivitySplashBinding
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.extensions.toggleLightStatusbar
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.viewmodel.splash.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StartupActivity : Hilt_StartupActivity() {

    private lateinit var binding: ActivitySplashBinding
    private val viewModel: SplashViewModel by lazy {
        ViewModelProvider(this)[SplashViewModel::class.java]
    }
    /**
     * Owns the delayed navigation posts, so that onDestroy can cancel them and a finished splash
     * does not launch the home screen.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Phones are locked to portrait, while tablets keep the orientation the system picks.
        if (!LayoutSpecs.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        with(binding) {
            animationView.visibility = View.VISIBLE
        }
        setupAnim()
        hideKeyboard()
        val scrW: Int
        val scrH: Int
        // API 30 and up read the current window bounds; older versions fall back to the display
        // metrics of the default display.
        if (Build.VERSION.SDK_INT >= 30) {
            val m =
                getSystemService(WindowManager::class.java)!!
                    .getCurrentWindowMetrics()
            scrW = m.getBounds().width()
            scrH = m.getBounds().height()
        } else {
            val m = DisplayMetrics()
            getWindowManager().getDefaultDisplay().getMetrics(m)
            scrW = m.widthPixels
            scrH = m.heightPixels
        }
        // Screen size is stored as portrait width and height
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LayoutSpecs.setScreenWidth(PrefsResource(scrH))
            LayoutSpecs.setScreenHeight(PrefsResource(scrW))
        } else {
            LayoutSpecs.setScreenWidth(PrefsResource(scrW))
            LayoutSpecs.setScreenHeight(PrefsResource(scrH))
        }
        // The connection event fires before the offline check, and an offline start skips all
        // session and version work.
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            handler.postDelayed({
                // These flags make home the root of a fresh task, so Back cannot return to the
                // splash.
                Emag.context.navigateToActivity(
                    HomeActivity::class.java,
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            }, 750)
        } else {
            checkSession()
        }
    }

    private fun setupAnim() = with(binding) {

        animationView.setAnimation(R.raw.logo_reveal)
        animationView.speed = 0.8f
        animationView.playAnimation()

    }

    /**
     * Each step runs only after the previous one succeeds; a null user or a null login response
     * ends the chain with no navigation and no retry.
     */
    private fun checkSession() {
        // Check previous stored session first
        viewModel.gotSession { gotSession: Boolean ->
            if (gotSession) {
                getRepoVersions()
            } else {
                viewModel.createGuest { user: User? ->
                    if (user != null) {
                        // Guest created. Login guest
                        viewModel.loginGuest { sessionDTO: LoginResponseDTO? ->
                            if (sessionDTO != null) {
                                getRepoVersions()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getRepoVersions() {
        // The status is only passed on in an event; navigation happens either way.
        viewModel.getUpToDateVersions { status: Boolean ->
            GenericEventManager.postGotoGetUpToDateVersionsEvent(status)
            // If process success or not we navigate to Main page.
            navigateToMain()
        }
    }

    private fun navigateToMain() {

        // The headline check and the remote data load are started but not awaited, and the home
        // screen opens 750 ms later regardless.
        checkHeadlines()
        viewModel.loadRemoteData()

        handler.postDelayed({
            Emag.context.navigateToActivity(
                HomeActivity::class.java,
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }, 750)
    }

    override fun onResume() {
        super.onResume()
        Emag.getForegroundActivity()?.toggleLightStatusbar(false)
    }

    override fun onDestroy() {
        // Only this handler's posts are dropped; the handler created in downloadHeadlines is
        // separate and not cleared here.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun checkHeadlines() {
        try {
            // Hot Fix: We find headlines and check is there an update or not then we download them.
            DownloadManager.downloadStatus(DownloadIdentifier.Headlines.identifier) {
                // A downloaded copy is refreshed only when the local headlines version is not
                // marked safe, and any other status always triggers a download.
                when (it) {
                    is DownloadStatus.Downloaded -> {
                        if (!Versions.Local.Generic.Headlines.safe) downloadHeadlines()
                    }
                    else -> downloadHeadlines()
                }
            }
        } catch (e: Exception) {
            // The exception is reported as an event instead of being rethrown, so navigateToMain
            // still goes on to load data and navigate.
            GenericEventManager.postObsalioCheckHeadlinesExcpEvent(e.message.toString())
        }
        //end hotfix
    }

    private fun downloadHeadlines() {
        // Hot Fix: We first delete headlines.
        DownloadManager.delete(DownloadIdentifier.Headlines.identifier)
        //end hotfix

        Handler(Looper.getMainLooper()).postDelayed({
            // The download is requested 500 ms after the delete, on a new main-thread handler.
            DownloadManager.download(DownloadIdentifier.Headlines.identifier)
        }, 500)
    }
}
