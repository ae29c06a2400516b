/*
 * A no-argument callback whose generic result is cast unchecked, so each caller must pick the
 * kind, the source type and R together.
 */
package app.layers

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

// kind 0 relays the interaction end, other kinds build a single-line, end-aligned text view
class InteractionEndedLambda<R>(
    private val source: Any,
    private val kind: Int,
) : () -> R {
    /**
     * Kind 0 needs a ReelsLayerContainerView source and R of Unit; other kinds need a Context
     * source, or a ClassCastException follows.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = when(kind) {
        0 -> {
            (source as ReelsLayerContainerView).onUserInteractionEnded?.invoke()
            Unit as R
        }
        else -> AppCompatTextView(source as Context, null).apply {
            id = View.generateViewId()
            setSingleLine(true)
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.END
            includeFontPadding = false
            // This call comes after setSingleLine(true) because that call itself turns horizontal
            // scrolling on.
            setHorizontallyScrolling(false)
        } as R
    }
}
