/*
 * Shared no-op callback that takes a list of parts and ignores it.
 */
package app.reels

internal object EmptyPartsLambda : (List<Any?>) -> Unit {
    override fun invoke(parts: List<Any?>) {
    }
}
