/*
 * Relays a buffer-start signal to the container's onBufferStart callback, if one is set.
 */
package app.layers

class BufferStartForwarder(private val containerView: ReelsLayerContainerView) : () -> Unit {
    override fun invoke() {
        containerView.onBufferStart?.invoke()
    }
}
