/*
 * Draws a rounded badge over a story group cover that shows either fixed text or a countdown to an
 * end time. bindStyle first clears any earlier state through hideBadge. It then sizes the badge
 * from the font's line height, places it at one of nine cover positions with the configured
 * offsets, and re-adds the text view. Attaching re-runs bindStyle with the stored style and
 * detaching hides the badge, so the countdown timer runs only while the view is in a window.
 */
package app.peltedor.group

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.countdown.Countdown
import app.util.DrawableUtils
import com.fentavio.peltedor.StoryGroupBadgeStyle
import java.util.Date

@SuppressLint("ViewConstructor")
internal class StoryGroupBadgeView(context: Context, private val settings: InstanceSetting) : RelativeLayout(context) {

    /**
     * Kept so that onAttachedToWindow can rebuild the badge; a null style leaves the badge hidden.
     */
    private var style: StoryGroupBadgeStyle? = null;
    private var timerText: Countdown? = null;
    /**
     * Cancelled in hideBadge, so a rebind or a detach never leaves an older timer writing into the
     * text view.
     */
    private var countDownTimer: CountDownTimer? = null

    private val badgeTextView: TextView by lazy {
        TextView(context).apply {
            gravity = Gravity.CENTER
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            minLines = 1
            maxLines = 1
            setSingleLine(true)
            this@StoryGroupBadgeView.clipToPadding = false
            ellipsize = TextUtils.TruncateAt.END;
            typeface = settings.baseCover.badgeFont
            setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.baseCover.badgeTextSize)
        }
    }

    /**
     * The height of one text line, from ascent to descent; every badge size below is derived from
     * it.
     */
    private val fontLineHeight: Float
        get() = badgeTextView.paint.fontMetrics.run { descent - ascent }


    fun hideBadge() {
        countDownTimer?.cancel()
        countDownTimer = null
        // The text view is removed here and added again in bindStyle, so it is never added twice.
        removeView(badgeTextView)
        visibility = View.INVISIBLE
    }

    fun bindStyle(style: StoryGroupBadgeStyle?) {
        hideBadge()

        this.style = style
        style ?: return

        val textColor = style.textColor ?: Color.WHITE
        val backgroundColor = style.backgroundColor ?: Color.BLACK

        // Example: a line height of 30px gives a padding of 9.9, a badge height of 39.9 (39 after
        // toInt) and a corner radius of about 10.
        val padding = fontLineHeight * 0.33f
        val badgeHeight = fontLineHeight + padding
        val cornerRadius = badgeHeight * 0.25f

        layoutParams = (layoutParams as? FrameLayout.LayoutParams)?.apply {
            // Margins are reset first, so only the axes that the position offsets get a margin; a
            // centred axis keeps zero.
            setMargins(0, 0, 0, 0)

            // alignment order: top row, center row, bottom row; each left, center, right
            when (settings.baseCover.badgePosition.ordinal) {
                0, 1, 2 ->
                {
                    gravity = Gravity.TOP
                    topMargin = settings.baseCover.badgeOffset.y.toInt()
                }
                3, 4, 5 ->
                {
                    gravity = Gravity.CENTER_VERTICAL
                }
                6, 7, 8 ->
                {
                    gravity = Gravity.BOTTOM
                    bottomMargin = settings.baseCover.badgeOffset.y.toInt()
                }
            }

            // The ordinal's column (ordinal mod 3) adds the horizontal gravity to the row's
            // gravity; for example, ordinal 5 gives CENTER_VERTICAL or RIGHT, with the x offset as
            // the right margin.
            when (settings.baseCover.badgePosition.ordinal) {
                0, 3, 6 ->
                {
                    gravity = gravity or Gravity.LEFT
                    leftMargin = settings.baseCover.badgeOffset.x.toInt()
                }
                1, 4, 7 ->
                {
                    gravity = gravity or Gravity.CENTER_HORIZONTAL
                }
                2, 5, 8 ->
                {
                    gravity = gravity or Gravity.RIGHT
                    rightMargin = settings.baseCover.badgeOffset.x.toInt()
                }
            }
        }

        background = DrawableUtils.createRoundedDrawableWithDefaults(
            view = this,
            color = backgroundColor,
            cornerRadius = cornerRadius
        )

        visibility = View.VISIBLE

        // With an end time the text is a countdown; otherwise it is the style's plain text, or an
        // empty string.
        val text = style.endTime?.let { endTime ->
            timerText = Countdown(style.template, endTime.toLong()).apply {
                // endTime is in seconds, so it is scaled to milliseconds before the current time
                // is subtracted; an end 90 seconds away gives 90000 ms with a tick every 1000 ms.
                val finishInterval: Long = (endTime.toLong()) * 1000 - Date().time
                countDownTimer = object: CountDownTimer(finishInterval, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        badgeTextView.text = timerText?.formatRemaining() ?: ""
                    }

                    override fun onFinish() {
                        badgeTextView.text = timerText?.formatRemaining() ?: ""
                    }
                }
                countDownTimer?.start()
            }
            // The first countdown text is formatted now, so it can be set on the text view below.
            timerText?.formatRemaining() ?: ""
        } ?: run {
            style.text ?: ""
        }

        addView(
            badgeTextView,
            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                badgeHeight.toInt()
            )
        )

        // Half the padding goes on each side; 9.9px of padding gives 4px per side after toInt.
        val paddingValue = (0.5f * padding).toInt()
        setPadding(paddingValue, paddingValue, paddingValue, paddingValue)

        with(badgeTextView) {
            this.text = text
            // Caps the text width at the cover width minus the padding; longer text is cut off
            // with an ellipsis at the end.
            maxWidth = settings.baseCover.width - padding.toInt()
            setTextColor(textColor)
        }
    }

    /**
     * Rebuilds the badge from the stored style; a countdown restarts from the current time.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindStyle(style)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hideBadge()
    }

}
