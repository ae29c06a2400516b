/*
 * Starts activities from any Context by building an explicit Intent with optional extras and
 * flags. Launch failures are caught and logged instead of thrown. Also switches the status bar
 * icons between light and dark styles.
 */
package com.zenmefen.edergi.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.view.WindowCompat
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.utility.Logger

/**
 * This form always adds FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the context is not
 * an Activity.
 */
inline fun <T> Context.navigateToActivity(it: Class<T>, extras: Bundle? = null) {
    navigateToActivity(it, extras, Intent.FLAG_ACTIVITY_NEW_TASK)
}

inline fun <T> Context.navigateToActivity(klass: Class<T>, extras: Bundle? = null, flags: Int? = null) {
    val intent = Intent(this, klass)
    extras?.let {
        intent.putExtras(it)
        // The package is pinned only when extras are given; the Intent already names its target
        // class either way.
        intent.setPackage(Emag.context.packageName)
    }
    // A null flags value adds nothing, so the Intent keeps its default launch behavior.
    flags?.let { intent.addFlags(it) }
    try {
        startActivity(intent)
    } catch (e: Exception) {
        // Any exception, such as ActivityNotFoundException for an undeclared activity, is logged
        // and swallowed, so callers get no signal. A null message is logged as "null".
        Logger.log(Log.ERROR, "StartActivity Error", e.message.toString(), 1)
    }
}

// The adapters' form with the context first (a non-Activity context, hence their NEW_TASK flag).
@JvmName("navigateToActivityFrom")
fun <T> navigateToActivity(context: Context, klass: Class<T>, extras: Bundle? = null, flags: Int? = null) =
    context.navigateToActivity(klass, extras, flags)

/**
 * Passing true gives dark icons for a light status bar background; false gives light icons.
 */
fun Activity.toggleLightStatusbar(light: Boolean) {
    WindowCompat.getInsetsController(
                    window,
                    window.decorView
            )
            ?.apply { isAppearanceLightStatusBars = light }
}
