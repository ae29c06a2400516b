/*
 * Base class for app activities: it logs create, resume and destroy through GenericEventManager,
 * locks phones to portrait, and applies the app's enter and close animations on every start and
 * finish. While resumed, it records itself as Emag.foregroundActivity and listens on the app event
 * bus for connection events, writing each one into ConnectionManager.isConnectedToInternet.
 * onPause undoes both, and onDestroy clears the foreground slot. resumed follows the same window:
 * onResume sets it, and onPause, onStop and onDestroy clear it.
 */
package com.zenmefen.edergi.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.profile.listeners.DismissDialogListener
import app.startup2.StartupHelper
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.FirebaseManager
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import app.crypto.ErrorReporter
import app.events.EventBusApplication
import app.events.EventListener
import app.helpers.ActivityUtils
import monitoring.instanaLogEvent

open class BaseActivity : AppCompatActivity(), EventListener {
    /**
     * True only between onResume and the next onPause, onStop or onDestroy.
     */
    var resumed = false

    /**
     * Registered when the activity is constructed, because the result API requires registration
     * before the activity is started; its callback does nothing with the result.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    @SuppressLint("SourceLockedOrientationActivity")
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ErrorReporter.logError(8, StartupHelper.lifecycleLogTag(), this.localClassName)
        // Tablets keep whatever orientation was otherwise set; every other device is fixed to
        // portrait.
        if (!LayoutSpecs.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        GenericEventManager.saveClientLog(StartupHelper.createLogName(), null, this.getLocalClassName())
    }

    protected override fun onDestroy() {
        super.onDestroy()
        GenericEventManager.saveClientLog(StartupHelper.destroyLogName(), null, this.getLocalClassName())
        resumed = false
        // Cleared only if it still points here, so this activity's teardown does not wipe a later
        // activity that has already registered itself.
        if (Emag.foregroundActivity == this) {
            Emag.foregroundActivity = null
        }
    }

    final override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        // API 34 and above use overrideActivityTransition; older versions fall back to
        // overridePendingTransition with the same pair of animations.
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, app.avea.edergi.R.anim.screen_entering, app.avea.edergi.R.anim.screen_leaving)
        } else {
            overridePendingTransition(app.avea.edergi.R.anim.screen_entering, app.avea.edergi.R.anim.screen_leaving)
        }
    }

    final override fun startActivities(intents: Array<Intent>) {
        super.startActivities(intents)
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, app.avea.edergi.R.anim.screen_entering, app.avea.edergi.R.anim.screen_leaving)
        } else {
            overridePendingTransition(app.avea.edergi.R.anim.screen_entering, app.avea.edergi.R.anim.screen_leaving)
        }
    }

    final override fun finish() {
        // Closing uses the fade_in and fade_out pair instead of the screen_entering pair used when
        // starting activities.
        super.finish()
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, app.avea.edergi.R.anim.fade_in, app.avea.edergi.R.anim.fade_out)
        } else {
            overridePendingTransition(app.avea.edergi.R.anim.fade_in, app.avea.edergi.R.anim.fade_out)
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        if (Emag.foregroundActivity == this) {
            Emag.foregroundActivity = null
        }
        // Paired with addListener in onResume, so only the resumed activity receives connection
        // events.
        EventBusApplication.removeListener(Emag.appContext, this, StartupHelper.connectionEventName())
    }

    protected override fun onResume() {
        super.onResume()
        GenericEventManager.saveClientLog(StartupHelper.resumeLogName(), null, this.getLocalClassName())
        if (FirebaseManager.instanaActive)
            instanaLogEvent("Webview: FitBit authorization " + this.localClassName)

        // Runs before this activity registers itself below, so it applies to whatever
        // Emag.foregroundActivity held at that moment, which is usually null after the previous
        // activity's onPause.
        Emag.foregroundActivity?.let { ActivityUtils.setLightStatusBar(it) }
        resumed = true
        Emag.foregroundActivity = this
        EventBusApplication.addListener(Emag.appContext, this, StartupHelper.connectionEventName())
    }

    protected override fun onStop() {
        super.onStop()
        resumed = false
    }

    override fun onEvent(eventType: Int, eventName: String?, eventData: Any?) {
        if (eventName == null) return
        if (eventName.contentEquals(StartupHelper.connectionEventName())) {
            // Kotlin's toBoolean is true only for "true" in any letter case; any other payload,
            // including null (which prints as "null"), marks the app offline.
            ConnectionManager.isConnectedToInternet = eventData.toString().toBoolean()
        }
    }

    /** False once the activity is finishing or destroyed; image loads into it are skipped then. */
    fun isAlive(): Boolean = !isFinishing && !isDestroyed

    fun hideKeyboard() {
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (currentFocus != null) {
            val imm = getSystemService(StartupHelper.inputMethodService()) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
    }

    fun showAlertDialog(title: String?, message: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
            .setMessage(message)
            .setPositiveButton(StartupHelper.dialogButtonText(), DismissDialogListener())
        val dialog = builder.create()
        dialog.show()
    }

    fun showSimpleAlert(title: String?, message: String?) = showAlertDialog(title, message)

    final override fun startActivityForResult(intent: Intent, requestCode: Int) {
        activityLauncher.launch(intent)
    }

    companion object {
        /**
         * JvmField exposes this to Java callers as a plain static field.
         */
        @JvmField
        val defaultCode = 0
    }
}
