/*
 * Starts activities by class from any Context and sets the status bar icon appearance of a
 * BaseActivity. startNewActivity reuses startActivity, adding flags that clear the existing task
 * before the target starts. The ActivityUtils object only forwards to the top-level functions.
 */
package app.helpers

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Build
import android.os.Bundle
import androidx.core.view.WindowInsetsControllerCompat
import app.crypto.ErrorReporter
import app.startup2.StartupHelper
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.activity.BaseActivity

fun <T : Any> Context.startActivity(c: Class<T>, bundle: Bundle? = null, flags: Int? = null) {
    val intent = Intent(this, c)
    bundle?.let {
        intent.putExtras(it)
        // The package restriction is applied only when a bundle is passed, so a call without
        // extras leaves the intent unrestricted.
        intent.setPackage(Emag.appContext.packageName)
    }
    flags?.let { intent.addFlags(it) }

    try {
        startActivity(intent)
    } catch (e: Exception){
        // A failed start is logged and swallowed, so the caller gets no exception and cannot tell
        // that nothing opened.
        ErrorReporter.logErrorWithMessage(1, e, StartupHelper.activityStartError())
    }
}

fun <T : Any> Context.startNewActivity(c: Class<T>){
    // Clearing the task together with NEW_TASK leaves the target as the only activity in its task,
    // so Back leaves the app instead of returning.
    startActivity(c, flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK)
}

/**
 * Status bar icons are drawn light, for the app's dark bars.
 */
fun setLightStatusBar(baseActivity: BaseActivity){
    val window = baseActivity.window
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
}

/** The same, called on the activity. */
@JvmName("setLightStatusBarOf")
fun BaseActivity.setLightStatusBar() = setLightStatusBar(this)

/** The functions above for callers that name this file. */
object ActivityUtils {
    fun setLightStatusBar(activity: BaseActivity) = app.helpers.setLightStatusBar(activity)

    fun <T : Any> startActivity(context: Context, c: Class<T>, bundle: Bundle?, flags: Int?) =
        context.startActivity(c, bundle, flags)

    fun <T : Any> startActivityNewTask(context: Context, c: Class<T>) = context.startNewActivity(c)
}
