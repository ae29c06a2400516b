package discover

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.dispatch2.WheelActionRunnable
import com.zenmefen.edergi.ui.fragment.discover.MysteriousCardFragment

/**
 * Spins the tarot wheel when it is let go while enabled: three whole turns, slowing down, to rest
 * with the wheel's selected slice at the top (where the locked wheel shows it), which is then
 * marked and the result shown.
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
            wheelView.animate().setDuration(3000).setInterpolator(DecelerateInterpolator())
                .rotation(3 * 360f + target).setListener(null)
                .withEndAction {
                    items.getOrNull(wheel.selectedIndex)?.selected = true
                    wheelView.invalidate()
                    WheelActionRunnable(1, wheel, fragment).run()
                }
        }
        return true
    }
}
