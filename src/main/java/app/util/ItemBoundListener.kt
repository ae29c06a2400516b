package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Finds the activity a context belongs to by unwrapping context wrappers; null when there is
 * none.
 */
object ItemBoundListener {
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
