/*
 * Checks whether the installed app's version code is below a required version code held by
 * FirebaseManager, but only while that forced-update check is switched on. When it is below and a
 * listener is set, the listener gets the store address and the check stops. In every other active
 * case, a guest popup is scheduled for 10 seconds later. Builder gathers the context and optional
 * listener, and its check() builds and runs the manager in one call. The main-thread handler and
 * its runnable are the only state the instance keeps between calls.
 */
package com.zenmefen.edergi.managers

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import app.crypto.ErrorReporter
import app.home.listeners.PopUpDialogFragment
import entrypoints.EntryPointResolver
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.di.RepositoryModule

class ForceUpdateManager(
    private val context: Context,
    private val onUpdateNeededListener: OnUpdateNeededListener?
) {
    /**
     * Bound to the main looper so the runnable, and therefore the dialog, runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Guest status and the popup flag are read when the runnable fires, not when it is posted, so
     * changes during the 10-second delay are honored.
     */
    private val runnable = Runnable {
        val authService = EntryPointResolver.resolve(Emag, RepositoryModule.RepositoryModuleInterface::class.java).authRepo
        if (authService.guest() && FirebaseManager.guestPopupActive) {
            showPopup()
        }
    }

    /**
     * Returns 0 when the package lookup fails, so any positive required version then counts as
     * newer; the long code from P onward is cut to its low 32 bits by toInt.
     */
    private fun getAppVersion(context: Context): Int {
        var result = 0
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            result = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode
                else packageInfo.versionCode.toLong()).toInt()
        } catch (e: PackageManager.NameNotFoundException) {
            ErrorReporter.logError(
                1,
                "ForceUpdateManager",
                e.message.toString()
            )
        }
        return result
    }
    class Builder {
        private val context: Context
        private var onUpdateNeededListener: OnUpdateNeededListener? = null
        constructor(context: Context) {
            this.context = context
        }
        fun onUpdateNeeded(onUpdateNeededListener: OnUpdateNeededListener?): Builder {
            this.onUpdateNeededListener = onUpdateNeededListener
            return this
        }

        fun build(): ForceUpdateManager {
            return ForceUpdateManager(context, onUpdateNeededListener)
        }
        /**
         * Returns the manager so the caller keeps the handler whose delayed popup is pending.
         */
        fun check(): ForceUpdateManager {
            val forceUpdateChecker = build()
            forceUpdateChecker.check()
            return forceUpdateChecker
        }
    }
    /**
     * For example, installed 41 and required 42 with a listener set: the listener is called and
     * nothing is scheduled; with required 41, or with no listener, the popup runnable is posted
     * after 10000 ms.
     */
    fun check() {
        if (FirebaseManager.forceUpdateActive) {
            val currentVersion = getAppVersion(context)
            val latestVersion = FirebaseManager.forceUpdateVersionCode
            if (latestVersion > currentVersion) {
                if (onUpdateNeededListener != null) {
                    onUpdateNeededListener.onUpdateNeeded("https://play.google.com/store/apps/details?id=com.zenmefen.edergi")
                    return
                }
            }
            handler.postDelayed(runnable, 10000)
        }
    }
    interface OnUpdateNeededListener {
        fun onUpdateNeeded(updateUrl: String)
    }
    /**
     * Nothing is shown when there is no foreground activity.
     */
    private fun showPopup() {
        val dialogFragment: DialogFragment = PopUpDialogFragment()
        Emag.foregroundActivity?.supportFragmentManager?.let { fragmentManager ->
            dialogFragment.show(fragmentManager, "popUp")
        }
    }
}
