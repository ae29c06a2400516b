package wheel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zenmefen.edergi.ui.widget.wheel.WheelView

/**
 * Ends the wheel's snap back to 0 degrees: no slice stays marked selected and the wheel is redrawn
 * for the next spin.
 */
class WheelRotationResetListener(private val wheelView: WheelView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        wheelView.items?.forEach { it.selected = false }
        wheelView.invalidate()
    }
}
