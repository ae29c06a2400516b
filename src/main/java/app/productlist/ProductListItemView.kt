/*
 * Builds a horizontal product card in code: a square image on the left and a column of text rows
 * on the right, all scaled by applyHeight. bind stores the layer style and shows the group's first
 * product through updateProduct, the same path a wishlist answer later takes. The card keeps the
 * whole group in state, so a tap hands the full list to onClick and an updated product replaces
 * its entry by id.
 */
package app.productlist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult
import kotlin.math.roundToInt

/**
 * A card of the product list: image, title, description, price and, when the layer allows, a
 * discount label, the card's place in the list and the wishlist button. A tap hands on the
 * products of the card's group.
 */
@SuppressLint("ViewConstructor")
internal class ProductListItemView(context: Context, private val config: STRConfig) : LinearLayout(context) {

    var onClick: (List<STRProductItem>) -> Unit = {}
    var onWishlistUpdate: ((PeltedorEvent, STRProductItem, (STRProductItem) -> Unit, (STRWishlistEventResult) -> Unit) -> Unit)? = null
    var onMessage: ((String, Int) -> Unit)? = null

    /**
     * The product shown.
     */
    var productItem: STRProductItem? = null
        private set

    /**
     * The products of the card's group, as the card holds them.
     */
    var state: List<STRProductItem> = emptyList()
        private set

    private var entity: ProductListItemEntity? = null
    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val header = line()
    private val labelView = line()
    private val counterView = line()
    private val titleView = line()
    private val subtitleView = line()
    private val priceView = line()
    private val oldPriceView = line().apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
    private val ctaView = line().apply { text = "›" }
    private val wishlistButton = ImageView(context)

    init {
        orientation = HORIZONTAL
        val topRow = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(labelView)
            addView(counterView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(wishlistButton)
        }
        val priceRow = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(priceView)
            addView(oldPriceView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(ctaView)
        }
        val column = LinearLayout(context).apply {
            orientation = VERTICAL
            gravity = Gravity.CENTER_VERTICAL
            listOf(topRow, header, titleView, subtitleView, priceRow).forEach { addView(it) }
        }
        addView(imageView)
        addView(column, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        titleView.typeface = config.story.interactiveTypeface
        // A card bound to an empty group ignores taps.
        setOnClickListener { if (state.isNotEmpty()) onClick(state) }
        wishlistButton.setOnClickListener { toggleWishlist() }
    }

    /**
     * Sizes the image, padding and text to the card's height [h].
     */
    fun applyHeight(h: Int) {
        imageView.layoutParams = LayoutParams(h, h)
        val padding = (h * 0.06f).roundToInt()
        // Child 1 is the text column, because init adds it after the image; changing that order
        // breaks this lookup. A height of 200 gives 12 px padding, a 36 px wishlist icon, 26 px
        // title text and 20 px text elsewhere.
        getChildAt(1).setPadding(padding, padding, padding, padding)
        wishlistButton.layoutParams = LayoutParams((h * 0.18f).roundToInt(), (h * 0.18f).roundToInt())
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, h * 0.13f)
        listOf(header, labelView, counterView, subtitleView, priceView, oldPriceView, ctaView).forEach {
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, h * 0.1f)
        }
    }

    fun bind(products: List<STRProductItem>, entity: ProductListItemEntity?, position: Int, count: Int) {
        this.entity = entity
        // The counter is one-based: position 2 of 7 shows "3/7".
        counterView.text = "${position + 1}/$count"
        // An empty group shows no product: the texts clear, the wishlist button hides and Glide
        // receives a null model.
        updateProduct(products.firstOrNull(), products, false)
    }

    /**
     * Shows [productItem], which takes the place of the product with its id in [state]; with
     * [animate] the card fades in.
     */
    fun updateProduct(productItem: STRProductItem?, state: List<STRProductItem>, animate: Boolean) {
        // Every entry whose productId equals the new product's is swapped for it; a null
        // productItem keeps the list as given.
        this.state = state.map { if (productItem != null && it.productId == productItem.productId) productItem else it }
        this.productItem = productItem
        val style = entity
        // With no style, the background is 0, the transparent colour int.
        setBackgroundColor(style?.backgroundColor ?: 0)
        header.text = style?.description
        header.visibility = if (style?.showTitlebar == true && !style.description.isEmpty()) View.VISIBLE else View.GONE
        // The counter uses INVISIBLE rather than GONE, so it keeps its weighted space and the
        // wishlist button stays at the row's end.
        counterView.visibility = if (style?.showCounter == true) View.VISIBLE else View.INVISIBLE
        style?.let {
            header.setTextColor(it.descriptionColor)
            titleView.setTextColor(it.titleColor)
            subtitleView.setTextColor(it.subtitleColor)
            priceView.setTextColor(it.priceColor)
            oldPriceView.setTextColor(it.descriptionColor)
            counterView.setTextColor(it.subtitleColor)
            labelView.setTextColor(it.ctaColor)
            ctaView.setTextColor(it.ctaColor)
        }
        titleView.text = productItem?.title
        subtitleView.text = productItem?.desc
        showPrice(productItem)
        showWishlist(productItem)
        // Loads the first of imageUrls, or imageUrl when that list is null or empty. The
        // application context keeps the load independent of any activity.
        Glide.with(context.applicationContext).load(productItem?.imageUrls?.firstOrNull() ?: productItem?.imageUrl).into(imageView)
        if (animate) {
            // Starting at alpha 0 makes the card fade in over FADE_MS.
            alpha = 0f
            animate().alpha(1f).setDuration(FADE_MS).start()
        }
    }

    /**
     * A sales price below the price is shown with the price struck through and, with labels on,
     * the discount in percent.
     */
    private fun showPrice(product: STRProductItem?) {
        // A sales price counts only when it is below the list price. With price 100 and salesPrice
        // 80, the card shows 80, 100 struck through and "-20% "; a salesPrice of 120 is ignored.
        val salesPrice = product?.salesPrice?.takeIf { it < product.price }
        // A formatted sales price from the product also marks the product as discounted, even
        // without a lower numeric salesPrice.
        val discounted = product?.formattedSalesPrice != null || salesPrice != null
        priceView.text = if (discounted) product?.formattedSalesPrice ?: format(product, salesPrice) else product?.formattedPrice ?: format(product, product?.price)
        oldPriceView.text = if (discounted) product?.formattedPrice ?: format(product, product?.price) else null
        // Requiring price > 0 avoids a division by zero. A discount given only as formatted text
        // produces no percent label.
        labelView.text = if (product != null && salesPrice != null && product.price > 0f) "-${((1 - salesPrice / product.price) * 100).roundToInt()}% " else null
        labelView.visibility = if (entity?.showLabels == true && labelView.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun format(product: STRProductItem?, price: Float?): String? =
        config.product.priceFormatter?.formatCurrency(product?.currency, price) ?: price?.takeIf { it > 0f }?.toString()

    private fun showWishlist(product: STRProductItem?) {
        val icons = entity?.wishlistIcons
        // Shown only when the layer enables it, a product is present and icons are configured.
        wishlistButton.visibility = if (entity?.isWishlistIconVisible == true && product != null && icons != null) View.VISIBLE else View.GONE
        icons?.let { wishlistButton.setImageResource(if (product?.wishlist == true) it.wishlistFilledIcon else it.wishlistIcon) }
    }

    /**
     * Asks the host to add or remove the product; its answer updates the card and shows the
     * layer's message, or the host's message when it fails.
     */
    private fun toggleWishlist() {
        val product = productItem ?: return
        // The request goes opposite to the product's current flag.
        val adding = !product.wishlist
        val event = if (adding) PeltedorEvent.StoryWishlistAdded else PeltedorEvent.StoryWishlistRemoved
        // Takes a snapshot of the group's ids so that a late answer redraws the card only if it
        // still shows the same group; the message appears either way.
        val groupIds = state.map { it.productId }
        onWishlistUpdate?.invoke(event, product, { updated ->
            post {
                // The flag is set from the requested action, replacing whatever value the host
                // left on the returned product.
                updated.wishlist = adding
                if (state.map { it.productId } == groupIds) updateProduct(updated, state, false)
                val icons = entity?.wishlistIcons
                val message = if (adding) entity?.addedWishlistMessage else entity?.removedWishlistMessage
                // The message icon falls back to 0 when no icons are configured; the failure path
                // always passes 0.
                message?.let { onMessage?.invoke(it, (if (adding) icons?.wishlistFilledIcon else icons?.wishlistIcon) ?: 0) }
            }
        }, { result -> post { onMessage?.invoke(result.message, 0) } })
    }

    /**
     * Each text row is a single line, ellipsized at the end.
     */
    private fun line() = TextView(context).apply {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    private companion object {
        const val FADE_MS = 300L
    }
}
