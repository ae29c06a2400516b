/*
 * Returns a value whose type depends on branch. Branch 0 gives a Boolean for whether the payload
 * Context's activity window has a display cutout. Any other branch posts an IndicatorRunnable to
 * the payload DotsIndicator and returns Unit.
 */
package app.zentabex

import android.app.Activity
import android.content.Context
import android.os.Build
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import dots.IndicatorRunnable

class CutoutCheckLambda(private val payload: Any, private val branch: Int) : () -> Any {

    override fun invoke(): Any {
        return when (branch) {
            // Below API P, for a non-Activity context, or when any step in the chain is null, this
            // yields false.
            0 -> {
                // True when the hosting activity's window reports a display cutout
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ((payload as Context) as? Activity)
                        ?.window
                        ?.decorView
                        ?.getRootWindowInsets()
                        ?.getDisplayCutout() != null
                } else false
            }
            else -> {
                val indicator = payload as DotsIndicator
                // post defers the runnable to the view's UI thread, after the current frame's
                // work.
                indicator.post(IndicatorRunnable(indicator))
                Unit
            }
        }
    }
}
