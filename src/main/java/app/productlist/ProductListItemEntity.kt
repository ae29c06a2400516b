package app.productlist

import app.pinicon.WishlistIconResource

/**
 * How the cards of a product catalog layer look: colours, what they show and the wishlist button.
 */
internal data class ProductListItemEntity(
    val backgroundColor: Int,
    val titleColor: Int,
    val descriptionColor: Int,
    val priceColor: Int,
    val ctaColor: Int,
    val subtitleColor: Int,
    val description: String,
    val showLabels: Boolean,
    val showTitlebar: Boolean,
    val showCounter: Boolean,
    val isWishlistIconVisible: Boolean,
    val removedWishlistMessage: String?,
    val addedWishlistMessage: String?,
    val wishlistIcons: WishlistIconResource?,
)
