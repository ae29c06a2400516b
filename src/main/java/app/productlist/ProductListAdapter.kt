/*
 * Backs a RecyclerView whose rows are ProductListItemView cards, one for each product group in
 * items. Each card's callbacks are wired at creation to forward to the adapter's handlers.
 * Replacing items or productListItemEntity redraws every row.
 */
package app.productlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult

/**
 * The cards of a product catalog layer, one for each product group; a card shows the group's
 * first product.
 */
internal class ProductListAdapter(private val config: STRConfig) : RecyclerView.Adapter<ProductListAdapter.ItemViewHolder>() {

    var onProductClick: (List<STRProductItem>) -> Unit = NoOpListHandler.NO_OP
    var wishlistForwarder: ((PeltedorEvent, STRProductItem, (STRProductItem) -> Unit, (STRWishlistEventResult) -> Unit) -> Unit)? = null

    /**
     * Shows a message with its icon (the wishlist's answers).
     */
    var eventHandler: ((String, Int) -> Unit)? = null
    var componentHeight = 0

    var productListItemEntity: ProductListItemEntity? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Only assigning a new list notifies the RecyclerView; changing the current list in place does
     * not refresh the rows.
     */
    var items: MutableList<List<STRProductItem>> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = ProductListItemView(parent.context, config).apply {
            // As tall as the layer, with the image square at the start.
            layoutParams = RecyclerView.LayoutParams((componentHeight * CARD_WIDTH_RATIO).toInt(), componentHeight)
            applyHeight(componentHeight)
            // These lambdas read the adapter's handler properties when they run, so handlers
            // assigned after a card exists still reach it.
            onClick = { products -> onProductClick(products) }
            onWishlistUpdate = { event, product, onSuccess, onFail -> wishlistForwarder?.invoke(event, product, onSuccess, onFail) }
            onMessage = { message, icon -> eventHandler?.invoke(message, icon) }
        }
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Passes the list size so the card can show its place; position 0 of 5 shows "1/5".
        holder.productItemView.bind(items[position], productListItemEntity, position, items.size)
    }

    class ItemViewHolder(val productItemView: ProductListItemView) : RecyclerView.ViewHolder(productItemView)

    private companion object {
        const val CARD_WIDTH_RATIO = 2.6f
    }
}
