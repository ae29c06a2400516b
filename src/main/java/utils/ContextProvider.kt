package utils

import android.content.Context
import app.util.ScreenUtils

/**
 * The application context the feed keeps from its first view; each view also measures the screen
 * its layouts size themselves by.
 */
object ContextProvider {
    var context: Context? = null
        private set

    fun initialize(context: Context) {
        if (this.context == null) this.context = context.applicationContext
        ScreenUtils.initScreenRect(context)
    }
}
