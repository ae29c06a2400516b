package app.reels2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.countdown.Countdown
import app.util.DrawableUtils
import com.fentavio.peltedor.StoryGroupBadgeStyle
import java.util.Date

/**
 * The badge on a feed cover: the group's badge text, or a countdown to its end time, in the badge's
 * colours on a rounded background, at the cover's font size; hidden when the group has no badge.
 */
@SuppressLint("ViewConstructor")
internal class BadgeView(context: Context, private val settings: ReelsInstanceSetting) : AppCompatTextView(context) {

    var fontSize: Float = 12f
        set(value) {
            field = value
            setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    private var countDownTimer: CountDownTimer? = null
    private var badge: StoryGroupBadgeStyle? = null

    init {
        gravity = Gravity.CENTER
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        typeface = settings.baseCover.text.font
        visibility = GONE
    }

    fun reset() {
        countDownTimer?.cancel()
        countDownTimer = null
        badge = null
        text = ""
        visibility = GONE
    }

    fun bind(badge: StoryGroupBadgeStyle?) {
        reset()
        this.badge = badge ?: return
        val padding = fontSize * 0.33f
        setPadding(padding.toInt(), (padding / 2).toInt(), padding.toInt(), (padding / 2).toInt())
        maxWidth = settings.baseCover.width
        setTextColor(badge.textColor ?: Color.WHITE)
        background = DrawableUtils.createRoundedDrawableWithDefaults(
            view = this,
            color = badge.backgroundColor ?: Color.BLACK,
            cornerRadius = (fontSize + padding) * 0.25f
        )
        val endTime = badge.endTime
        if (endTime == null) {
            text = badge.text ?: ""
        } else {
            // endTime is in seconds; the text is refreshed every second until it is reached.
            val countdown = Countdown(badge.template, endTime)
            text = countdown.formatRemaining()
            countDownTimer = object : CountDownTimer(endTime * 1000 - Date().time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    text = countdown.formatRemaining()
                }

                override fun onFinish() {
                    text = countdown.formatRemaining()
                }
            }.start()
        }
        visibility = VISIBLE
    }

    /**
     * A countdown stopped on detach starts again when the cover is shown again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        badge?.takeIf { it.endTime != null && countDownTimer == null }?.let { bind(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
