package app.cartsheet

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * A panel that slides up over a feed item on a dimmed background; a tap outside it closes it,
 * and closing tells [onDismiss].
 */
open class ReelsSheet(context: Context, private val onDismiss: () -> Unit) : FrameLayout(context) {
    val content = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        isClickable = true
    }

    init {
        setBackgroundColor(0x66000000)
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        setOnClickListener { dismiss() }
        visibility = INVISIBLE
    }

    open fun show() {
        visibility = VISIBLE
        content.translationY = content.height.toFloat()
        content.animate().translationY(0f).setDuration(250L)
    }

    open fun dismiss() {
        (parent as? android.view.ViewGroup)?.removeView(this)
        onDismiss()
    }
}
