package app.loading

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * The spinner shown in a feed item's loading layout while its layers load.
 */
internal class LoadingView(val holder: FrameLayout, context: Context) {
    private val spinner = ProgressBar(context)

    init {
        holder.addView(spinner, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun show() {
        holder.visibility = View.VISIBLE
    }

    fun hide() {
        holder.visibility = View.GONE
    }
}
