/*
 * A text tooltip in a PopupWindow, styled and sized from the builder, shown below an anchor and
 * closed by dismiss, a delayed dismiss or its owner's destroy. Unlike Balloon, this stub stores
 * the arrow, width-ratio and right-margin settings but never reads them, so no arrow is drawn, and
 * every animation but NONE plays the platform dialog animation.
 */
package com.skydoves.balloon

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/*
 * Stand-in for the Balloon tooltip library (com.skydoves:balloon, not served at a version the
 * build's aapt takes): a text tooltip in a PopupWindow, sized, coloured and placed as the builder
 * says, shown below an anchor and dismissed on request, after a delay or with its lifecycle owner.
 */
enum class BalloonAnimation { NONE, ELASTIC, FADE, CIRCULAR, OVERSHOOT }

class Balloon private constructor(private val context: Context, private val builder: Builder) {

    private val handler = Handler(Looper.getMainLooper())
    private val dismissRunnable = Runnable { dismiss() }

    private val text = TextView(context).apply {
        text = builder.text
        textSize = builder.textSize
        setTextColor(builder.textColor)
        builder.typeface?.let { typeface = it }
        gravity = Gravity.CENTER
        val pad = dp(builder.padding)
        setPadding(pad, pad, pad, pad)
        background = GradientDrawable().apply {
            setColor(builder.backgroundColor)
            cornerRadius = dp(builder.cornerRadius).toFloat()
        }
        alpha = builder.alpha
    }

    private val window = PopupWindow(
        text,
        if (builder.width > 0) dp(builder.width) else ViewGroup.LayoutParams.WRAP_CONTENT,
        if (builder.height > 0) dp(builder.height) else ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        isOutsideTouchable = true
        animationStyle = if (builder.animation == BalloonAnimation.NONE) 0 else android.R.style.Animation_Dialog
    }

    init {
        builder.lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dismiss()
        })
    }

    val isShowing: Boolean get() = window.isShowing

    fun showAlignBottom(anchor: View, xOff: Int = 0, yOff: Int = 0) {
        if (anchor.windowToken == null) return
        // With a wrap-content width, window.width is negative and counts as 0, so x is
        // anchor.width / 2 + xOff and the tooltip's left edge starts at the anchor's middle;
        // Balloon centres the tooltip under the anchor.
        val x = (anchor.width - (window.width.takeIf { it > 0 } ?: 0)) / 2 + xOff
        window.showAsDropDown(anchor, x, yOff)
    }

    fun dismiss() {
        handler.removeCallbacks(dismissRunnable)
        if (window.isShowing) window.dismiss()
    }

    fun dismissWithDelay(delay: Long) {
        handler.postDelayed(dismissRunnable, delay)
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()

    private fun dp(value: Float): Int = dp(value.toInt())

    class Builder(private val context: Context) {
        internal var width = 0
        internal var height = 0
        internal var widthRatio = 0f
        internal var arrowSize = 12
        internal var arrowPosition = 0.5f
        internal var arrowAlignAnchorPadding = 0
        internal var marginRight = 0
        internal var cornerRadius = 5f
        internal var padding = 8
        internal var alpha = 1f
        internal var text: CharSequence = ""
        internal var textSize = 12f
        internal var textColor = -1
        internal var typeface: Typeface? = null
        internal var backgroundColor = -16777216
        internal var animation = BalloonAnimation.FADE
        internal var lifecycleOwner: LifecycleOwner? = null

        fun setWidth(value: Int) = apply { width = value }
        fun setHeight(value: Int) = apply { height = value }
        fun setWidthRatio(value: Float) = apply { widthRatio = value }
        fun setArrowSize(value: Int) = apply { arrowSize = value }
        fun setArrowPosition(value: Float) = apply { arrowPosition = value }
        fun setArrowAlignAnchorPadding(value: Int) = apply { arrowAlignAnchorPadding = value }
        fun setMarginRight(value: Int) = apply { marginRight = value }
        fun setCornerRadius(value: Float) = apply { cornerRadius = value }
        fun setPadding(value: Int) = apply { padding = value }
        fun setAlpha(value: Float) = apply { alpha = value }
        fun setText(value: CharSequence) = apply { text = value }
        fun setTextSize(value: Float) = apply { textSize = value }
        fun setTextColor(value: Int) = apply { textColor = value }
        fun setTextColorResource(value: Int) = apply { textColor = ContextCompat.getColor(context, value) }
        fun setTextTypeface(value: Typeface) = apply { typeface = value }
        fun setBackgroundColor(value: Int) = apply { backgroundColor = value }
        fun setBackgroundColorResource(value: Int) = apply { backgroundColor = ContextCompat.getColor(context, value) }
        fun setBalloonAnimation(value: BalloonAnimation) = apply { animation = value }
        fun setLifecycleOwner(value: LifecycleOwner?) = apply { lifecycleOwner = value }
        fun build() = Balloon(context, this)
    }
}

/** Shows the balloon below this view once the view is laid out. */
fun View.showAlignBottom(balloon: Balloon, xOff: Int = 0, yOff: Int = 0) {
    post { balloon.showAlignBottom(this, xOff, yOff) }
}
