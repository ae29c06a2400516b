/*
 * Relays a buffer-end signal to the container's onBufferEnd callback, if one is set.
 */
package app.layers

class BufferEndForwarder(private val containerView: ReelsLayerContainerView) : () -> Unit {
    override fun invoke() {
        containerView.onBufferEnd?.invoke()
    }
}
