/*
 * Relays a buffer-end signal to the owner's onBufferEnd, if set.
 */
package peltedor.ui

// Function0<Unit> adapter
internal class BufferEndForwarder(
    private val owner: StoryLayerContainerView
) : Function0<Unit> {
    override fun invoke() {
        owner.onBufferEnd?.invoke()
    }
}
