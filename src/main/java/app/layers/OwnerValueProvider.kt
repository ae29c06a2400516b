/*
 * Returns the bitmap from owner.captureBitmap(), typed as Any?.
 */
package app.layers

class OwnerValueProvider(private val owner: ReelsLayerContainerView) : () -> Any? {
    override fun invoke(): Any? = owner.captureBitmap()
}
