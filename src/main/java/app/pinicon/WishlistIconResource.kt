/*
 * Immutable holder for two icon Ints, with data-class equality and copy.
 */
package app.pinicon

data class WishlistIconResource(
    val wishlistIcon: Int,
    val wishlistFilledIcon: Int,
)
