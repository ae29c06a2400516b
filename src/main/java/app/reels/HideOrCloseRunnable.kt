/*
 * For kind 0, hides the target view with GONE. For any other kind, closes the target InputStream
 * with Lottie's closeQuietly helper.
 */
package app.reels

import android.view.View
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.utils.Utils
import java.io.InputStream

internal class HideOrCloseRunnable(
    private val target: Any,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as View).visibility = View.GONE
            else -> Utils.closeQuietly(target as InputStream)
        }
    }
}
