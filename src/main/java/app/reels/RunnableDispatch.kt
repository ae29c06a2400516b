/*
 * Runnable that picks its work by kind and casts target to the type that branch needs. Kind 1
 * calls QueryInterceptorDatabase.A, and kinds other than 0 and 1 call ComponentActivity.e.
 */
package app.reels

import androidx.activity.ComponentActivity
import androidx.room.QueryInterceptorDatabase

internal class RunnableDispatch(
    private val target: Any,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                target as OverlayViewHolder
            }
            1 -> QueryInterceptorDatabase.A(target as QueryInterceptorDatabase)
            else -> ComponentActivity.e(target as ComponentActivity)
        }
    }
}
