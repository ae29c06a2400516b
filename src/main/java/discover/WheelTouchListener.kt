package discover

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.animation.doOnEnd
import com.zenmefen.edergi.ui.fragment.discover.MysteriousCardFragment

/**
 * Spins the tarot wheel when it is let go while enabled: three whole turns, slowing down, to rest
 * with the wheel's selected slice at the top (where the locked wheel shows it), which is then
 * marked and the drawn card shown.
 */
class WheelTouchListener(private val fragment: MysteriousCardFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val wheel = fragment.binding?.wheel ?: return false
        val wheelView = wheel.wheelView ?: return false
        val items = wheelView.items
        if (!view.isEnabled || items.isNullOrEmpty()) return false
        if (event.action == MotionEvent.ACTION_UP) {
            view.isEnabled = false
            val slice = 360f / items.size
            val target = 270f - slice * (wheel.selectedIndex + 1) + slice / 2
            // Animated through setRotation, so the wheel reports the start of the turn to its
            // listener; the turn ends before the page re-arms the wheel (1.5 s after the start).
            ObjectAnimator.ofFloat(wheelView, View.ROTATION, wheelView.rotation, 3 * 360f + target).apply {
                duration = 1200
                interpolator = DecelerateInterpolator()
                doOnEnd {
                    items.getOrNull(wheel.selectedIndex)?.selected = true
                    wheelView.invalidate()
                    // The drawn card and the result button take the place of the spin controls.
                    wheel.btnSpinText?.visibility = View.GONE
                    wheel.leftWheelButton?.visibility = View.GONE
                    wheel.rightWheelButton?.visibility = View.GONE
                    wheel.cardImage?.visibility = View.VISIBLE
                    wheel.resultButton?.visibility = View.VISIBLE
                }
            }.start()
        }
        return true
    }
}
