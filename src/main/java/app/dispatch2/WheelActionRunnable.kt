/*
 * Runs one of several actions chosen by an integer type, casting its untyped arguments per branch.
 * The wheel branch switches the wheel into its result state. It then grows the card image with a
 * half-second decelerating animation, whose sizes come from dp values and the result button
 * layout's measured height. The last branch reads the first argument's get and answers the second
 * argument through f. It passes a converted list, or null, or null after logging one of the caught
 * failures.
 */
package app.dispatch2

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.media3.session.l3_2
import androidx.media3.session.legacy.MediaBrowserServiceCompat

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.fragment.discover.MysteriousCardFragment
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.ui.widget.wheel.TarotWheel

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

import app.discover.support.ImageSizeAnimatorUpdater

import Q0.l_2

class WheelActionRunnable(val type: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when(type) {
            0 -> {
                (first as l_2.a_2).run {
                    (second as l_2).r0(
                        this.a, this.b
                    )
                }
            }
            1 -> {
                (first as TarotWheel).run {
                    btnSpinText?.visibility = View.GONE
                    cardImage?.visibility = View.VISIBLE
                    leftWheelButton?.visibility = View.GONE
                    rightWheelButton?.visibility = View.GONE

                    resultButton?.visibility = View.VISIBLE
                    btnSpin?.imageTintList = ColorStateList.valueOf(
                       O.a_2.getColor(Emag.context, R.color.white)
                    )
                    resultButton?.visibility = View.VISIBLE

                    cardImage?.visibility = View.VISIBLE
                    val image = cardImage
                    val fragment = second as MysteriousCardFragment
                    // Without a card image the visibility and tint changes still apply, but no
                    // animation is started.
                    if (image != null) {
                        val startSize: Int = LayoutSpecs.dpToPx(72)
                        val endSize: Int = LayoutSpecs.dpToPx(120)
                        // The height is in pixels and falls back to 280 when the binding, wheel or
                        // layout is null.
                        val layoutHeight: Int = fragment.binding?.wheel?.resultButtonLayout?.height ?: 280
                        // scales the layout height by the 72:120 card size ratio
                        val targetSize: Int = 72 * layoutHeight / 120
                        // With the 280 fallback, targetSize is 72 * 280 / 120 = 168. The integer
                        // division truncates, so a height of 101 gives 60.
                        ValueAnimator.ofFloat(0.0F, 1.0F)
                            .apply {
                                duration = 500
                                addUpdateListener( ImageSizeAnimatorUpdater(startSize, targetSize, endSize, layoutHeight, image))
                            }
                            .also { valueAnimator ->
                                valueAnimator.interpolator = DecelerateInterpolator()
                                // The interpolator is set before start, so it governs the whole
                                // 500 ms run.
                                valueAnimator.start()
                            }
                    }

                }
            }
            2 -> {
                val callback = first as com.facebook.f_2.b_2
                second as com.facebook.i_2
                callback.a()
            }
            else -> {
                val future = first as com.google.common.util.concurrent.t_2<*>
                val result = second as MediaBrowserServiceCompat.h_2<Any?>
                try {
                    // A null list is passed to f as null rather than converted by l3_2.g.
                    val list = future.get() as List<Nothing>?
                    result.f(if (list == null) null else l3_2.g(list))
                } catch (a2: CancellationException) {
                    // Each of the three caught failures logs the same message and answers with
                    // f(null). Any other exception propagates out of run.
                    J0.w_2.h("Library operation failed", a2)
                    result.f(null)
                } catch (a3: ExecutionException) {
                    J0.w_2.h("Library operation failed", a3)
                    result.f(null)
                } catch (a4: InterruptedException) {
                    J0.w_2.h("Library operation failed", a4)
                    result.f(null)
                }
            }
        }
    }
}
