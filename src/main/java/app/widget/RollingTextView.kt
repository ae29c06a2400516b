package app.widget

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * A counter cell: [textView] holds the strip of values it rolls through, clipped to one line.
 */
class RollingTextView(context: Context) : FrameLayout(context) {
    val textView = AppCompatTextView(context)
    var isNumeric = false

    /**
     * Numbers roll slower than other text.
     */
    val isSlow: Boolean get() = isNumeric

    init {
        clipChildren = true
    }

    companion object {
        fun createAnimator(view: View, property: String, values: List<Float>, duration: Long, interpolator: TimeInterpolator): ObjectAnimator =
            ObjectAnimator.ofFloat(view, property, *values.toFloatArray()).also {
                it.duration = duration
                it.interpolator = interpolator
            }
    }
}
