package app.layers

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

// kind 0 relays the interaction start, other kinds build a center-cropped image view
class InteractionStartedLambda<R>(
    private val source: Any,
    private val kind: Int,
) : () -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = when(kind) {
        0 -> {
            (source as ReelsLayerContainerView).onUserInteractionStarted?.invoke()
            // This unchecked cast is erased, so callers of kind 0 must use R = Unit or they fail
            // where the result is used.
            Unit as R
        }
        else -> AppCompatImageView(source as Context).apply { scaleType = ImageView.ScaleType.CENTER_CROP } as R
    }
}
