/*
 * Drives a seek bar that shows timed progress through one item and reports progress and
 * completion. Assigning a non-null peltedorItem places the lazily built bar in layout and calls
 * reset, which sets the bar's max to 1000. start then runs a CountDownTimer2 for the time left and
 * maps each tick onto that 0 to 1000 scale. When the timer finishes, it calls reset and then
 * onTimeCompleted, so onTimeUpdated and onTimeCompleted, being lateinit, must be assigned before
 * start.
 */
package app.reels

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import app.pinicon.StoryFilterKey
import app.util.CountDownTimer2
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig
import kotlin.properties.Delegates

@SuppressLint("ResourceType")
class PeltedorProgressController(val layout: ViewGroup, val config: PeltedorZentaBexConfig) {
    var timer: CountDownTimer2? = null
    /**
     * Time already played when start was called; each tick value is added to it.
     */
    var elapsedTime: Long = 0L
    var isStarted: Boolean = false
    var isPaused: Boolean = false
    lateinit var onTimeUpdated: TimeUpdatedCallback
    lateinit var onTimeCompleted: TimeCompletedCallback
    lateinit var onSkipRequested: UserSeekStartCallback
    lateinit var onStateChanged: UserSeekCallback
    lateinit var onCloseRequested: UserSeekEndCallback
    lateinit var onNextRequested: ProgressCallback
    var duration: Long = 7000L

    /**
     * Built on first access only, so the colour filters, thumb and padding are applied once.
     */
    val progressBar: AppCompatSeekBar by lazy {
        val seekBar = AppCompatSeekBar(layout.context, null)
        val drawable = ContextCompat.getDrawable(layout.context, 2131231442) as LayerDrawable?
        val mode = PorterDuff.Mode.SRC_IN
        // Track colour: style override first, otherwise the configured progress bar colours
        (drawable?.findDrawableByLayerId(android.R.id.background) as Drawable).setColorFilter(
            PorterDuffColorFilter(
                config.peltedorStyle?.progressBarBackgroundColor ?: config.story.progressBarColor[1],
                mode
            )
        )
        (drawable!!.findDrawableByLayerId(android.R.id.progress) as Drawable).setColorFilter(
            PorterDuffColorFilter(
                config.peltedorStyle?.progressBarColor ?: config.story.progressBarColor[0],
                mode
            )
        )
        seekBar.progressDrawable = drawable
        seekBar.thumb = ContextCompat.getDrawable(layout.context, 2131231443)
        seekBar.setPadding(
            layout.resources.getDimensionPixelSize(2131166291),
            layout.resources.getDimensionPixelSize(2131166293),
            layout.resources.getDimensionPixelSize(2131166292),
            layout.resources.getDimensionPixelSize(2131166290)
        )
        seekBar.setOnSeekBarChangeListener(SeekBarTracker(this@PeltedorProgressController))
        seekBar
    }

    /**
     * Assigning null leaves the layout as it is. Any other value replaces the layout's children
     * with the seek bar, filling the width (-1) with wrapped height (-2).
     */
    internal var peltedorItem: StoryFilterKey? by Delegates.observable<StoryFilterKey?>(null) { _, _, newValue ->
        if (newValue != null) {
            layout.removeAllViews()
            val seekBar = progressBar
            val layoutParams = LinearLayout.LayoutParams::class.java
                .getConstructor(Int::class.java, Int::class.java)
                .newInstance(-1, -2)
            layout.addView(seekBar, layoutParams)
            reset()
        }
    }

    fun start(duration: Long?, elapsedTime: Long) {
        isStarted = true
        this.elapsedTime = elapsedTime
        // A null duration falls back to 7000 ms.
        val longValue = duration ?: 7000L
        this.duration = longValue
        // Progress is elapsed time scaled to max: with 3500 of 7000 ms played and max 1000, the
        // bar starts at 500.
        progressBar.progress = (elapsedTime * 1.0f / this.duration * progressBar.max).toInt()
        val context = layout.context
        // One tick per progress step, for example 7000 / 1000 = 7 ms. This divides by max, which
        // reset keeps at 1000.
        val interval = this.duration / progressBar.max
        val countDownTimer2 = CountDownTimer2(context, longValue - elapsedTime, interval)
        countDownTimer2.onFinish = {
            reset()
            onTimeCompleted.invoke()
        }
        countDownTimer2.onTick = { tick: Long ->
            if (!isPaused) {
                // The bar value counts elapsedTime plus tick: 3500 + 700 of 7000 ms gives 600 out
                // of 1000.
                progressBar.progress =
                    ((this.elapsedTime * 1.0f + tick) / this.duration * progressBar.max).toInt()
                onTimeUpdated.invoke(tick + this.elapsedTime, this.duration)
            }
        }
        countDownTimer2.start()
        timer = countDownTimer2
    }

    fun reset() {
        timer?.cancel()
        val countDownTimer2 = timer
        if (countDownTimer2 != null) {
            // Dropping the callbacks stops a cancelled timer from moving the bar or reporting
            // completion later.
            countDownTimer2.onFinish = null
            countDownTimer2.onTick = null
        }
        timer = null
        progressBar.progress = 0
        progressBar.max = 1000
        elapsedTime = 0L
        isStarted = false
    }
}
