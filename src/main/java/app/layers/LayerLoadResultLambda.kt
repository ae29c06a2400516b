package app.layers

import app.product.ProductFieldType
import app.product.ProductPlaceholder

// kind 0 marks the story group as failed; other kinds tell whether a placeholder holds only products
class LayerLoadResultLambda<R>(
    private val source: Any,
    private val kind: Int,
) : () -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = when (kind) {
        0 -> {
            val story = source as ReelsLayerContainerView
            // The state is set before notifying, so the listener and the layer loop both see
            // LoadFailed.
            story.currentState = ReelsLayerContainerView.LoadState.LoadFailed
            story.onLayerLoadFail?.invoke()
            Unit as R
        }
        else -> {
            // True only for exactly one field of type Products; an empty field list yields false.
            val fields = (source as ProductPlaceholder).fields
            (fields.size == 1 && fields.all { it.type == ProductFieldType.Products }) as R
        }
    }
}
