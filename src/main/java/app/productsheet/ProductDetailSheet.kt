/*
 * Builds a product sheet in code. The init block uses productLayer flags to decide which rows
 * exist, then shows the first product. Buying and wishlist changes go to host callbacks, each
 * given a success and a failure closure, and both closures post back to the UI thread before
 * touching views. Selection, quantity and wishlist state live only in this sheet.
 */
package app.productsheet

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.cartsheet.ReelsSheet
import app.locale.LocaleResources
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartEventResult
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig
import layer.PeltedorProductLayerItem

/**
 * The products of a product layer: pick one, choose the quantity and buy it through the host;
 * the wishlist button adds or removes it.
 */
class ProductDetailSheet(
    context: Context,
    private val products: List<STRProductItem>,
    private val config: PeltedorZentaBexConfig,
    onDismiss: () -> Unit,
    private val productLayer: PeltedorProductLayerItem,
    private val localizationManager: LocaleResources,
) : ReelsSheet(context, onDismiss) {
    var onBottomSheetDrag: (() -> Unit)? = null
    var onProductSelected: ((STRProductItem) -> Unit)? = null
    var onBuyNowClick: ((STRProductItem, Int, (STRCart?) -> Unit, (STRCartEventResult) -> Unit) -> Unit)? = null
    var onBuyNowSuccess: (() -> Unit)? = null
    var onWishlistUpdate: ((PeltedorEvent, STRProductItem, (STRProductItem) -> Unit, (STRWishlistEventResult) -> Unit) -> Unit)? = null

    /**
     * Null when products is empty. Then nothing is shown, and buy and toggleWishlist return at
     * once.
     */
    private var selected: STRProductItem? = products.firstOrNull()
    private var quantity = 1
    /**
     * Starts false and is shared by every product in the sheet; only a successful toggle flips it.
     */
    private var inWishlist = false
    private val title = TextView(context)
    private val price = TextView(context)
    private val description = TextView(context)
    private val quantityText = TextView(context)
    private val message = TextView(context)

    init {
        val picker = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        products.forEach { product ->
            picker.addView(Button(context).apply {
                // Labels the button with the variant values joined by spaces, such as "Red M"; a
                // product without variants uses its title.
                text = product.variants.joinToString(" ") { it.value }.ifEmpty { product.title }
                setOnClickListener { select(product) }
            })
        }
        content.addView(title)
        content.addView(price)
        if (productLayer.isBottomSheetDescriptionVisible) content.addView(description)
        // The picker appears only when there is more than one product to choose from.
        if (products.size > 1) content.addView(picker)
        if (productLayer.isBottomSheetQuantityVisible) {
            val stepper = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            stepper.addView(Button(context).apply { text = "-"; setOnClickListener { setQuantity(quantity - 1) } })
            stepper.addView(quantityText)
            stepper.addView(Button(context).apply { text = "+"; setOnClickListener { setQuantity(quantity + 1) } })
            content.addView(stepper)
        }
        if (productLayer.isWishlistIconVisible == true) {
            content.addView(Button(context).apply {
                text = "♡"
                setOnClickListener { toggleWishlist() }
            })
        }
        content.addView(message)
        content.addView(Button(context).apply {
            text = productLayer.bottomSheetPurchaseButtonText
            setTextColor(productLayer.bottomSheetPurchaseButtonTextColor.color)
            setBackgroundColor(productLayer.bottomSheetPurchaseButtonBgColor.color)
            setOnClickListener { buy() }
        })
        // Sets the quantity text even when the stepper is hidden, so buying with the stepper
        // hidden always sends 1.
        setQuantity(1)
        selected?.let { show(it) }
    }

    private fun select(product: STRProductItem) {
        selected = product
        show(product)
        onProductSelected?.invoke(product)
    }

    private fun show(product: STRProductItem) {
        title.text = product.title
        // When sales prices are visible, salesPrice is used if present and price otherwise, with
        // no check that it is lower: price 50 and salesPrice 40 show 40.
        val shownPrice = if (productLayer.isBottomSheetSalesPriceVisible) product.salesPrice ?: product.price else product.price
        price.text = config.product.priceFormatter?.formatCurrency(product.currency, shownPrice) ?: shownPrice.toString()
        description.text = product.desc.orEmpty()
    }

    private fun setQuantity(value: Int) {
        // Quantity has a floor of 1, so "-" at 1 stays at 1; there is no upper limit.
        quantity = value.coerceAtLeast(1)
        quantityText.text = quantity.toString()
    }

    /**
     * The host adds the product to its cart; on success the sheet closes and the success view
     * follows, on failure the host's message shows.
     */
    private fun buy() {
        val product = selected ?: return
        // The success closure ignores the returned cart; it runs onBuyNowSuccess first and then
        // dismisses the sheet.
        onBuyNowClick?.invoke(product, quantity, {
            post {
                onBuyNowSuccess?.invoke()
                dismiss()
            }
        }, { result -> post { message.text = result.message } })
    }

    private fun toggleWishlist() {
        val product = selected ?: return
        // The event follows this sheet's own flag, not the product's wishlist field.
        val event = if (inWishlist) PeltedorEvent.StoryWishlistRemoved else PeltedorEvent.StoryWishlistAdded
        onWishlistUpdate?.invoke(event, product, {
            post {
                // The flag flips only when the host reports success; a failure leaves it and shows
                // the host's message instead.
                inWishlist = !inWishlist
                // Shows the layer's message, or clears the text when that message is null.
                message.text = (if (inWishlist) productLayer.wishlistAddedMessage else productLayer.wishlistRemovedMessage).orEmpty()
            }
        }, { result -> post { message.text = result.message } })
    }
}
