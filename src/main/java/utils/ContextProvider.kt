package utils

import android.content.Context

/**
 * The application context the feed keeps from its first view.
 */
object ContextProvider {
    var context: Context? = null
        private set

    fun initialize(context: Context) {
        if (this.context == null) this.context = context.applicationContext
    }
}
