package app.util

import android.view.View

/**
 * The name the feed's lists call the view helpers of ViewFutureUtils.kt by.
 */
internal object ViewFutureUtils {
    fun isLayoutLtr(view: View): Boolean = view.isLayoutLtr()
}
