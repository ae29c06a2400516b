package app.helpers

import Z.F_2
import Z.P0_2
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Build
import android.os.Bundle
import app.startup2.StartupHelper
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.activity.BaseActivity
import logging.ErrorLogger

/**
 * The package is pinned only when a bundle is passed. A failed launch is logged and never
 * rethrown.
 */
fun <T : Any> Context.startActivity(c: Class<T>, bundle: Bundle? = null, flags: Int? = null) {
    val intent = Intent(this, c)
    bundle?.let {
        intent.putExtras(it)
        intent.setPackage(Emag.appContext.packageName)
    }
    flags?.let { intent.addFlags(it) }

    try {
        startActivity(intent)
    } catch (e: Exception){
        ErrorLogger.logException(1, e, StartupHelper.activityStartError())
    }
}

/**
 * CLEAR_TASK works only together with NEW_TASK. The started activity becomes the only one in its
 * task.
 */
fun <T : Any> Context.startNewActivity(c: Class<T>){
    startActivity(c, flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK)
}

/**
 * API levels are checked from highest down, so the first matching level picks the variant. Each
 * variant gets the same call.
 */
fun setLightStatusBar(baseActivity: BaseActivity){
    val window = baseActivity.window
    val viewController = F_2(baseActivity.window.decorView)
    val sdk = Build.VERSION.SDK_INT
    // Pick the insets controller implementation for the running API level
    (if (sdk >= 35) P0_2.f_2(window, viewController)
    else if (sdk >= 30) P0_2.d_2(window, viewController)
    else if (sdk >= 26) P0_2.c_2(window, viewController)
    else P0_2.b_2(window, viewController)).d(false)
}
