/*
 * Horizontal RecyclerView that shows product lists through a ProductListAdapter built from the
 * given config. The click-handler and height setters pass each new value on to the adapter, and
 * the adapter's wishlist requests go out through onWishlistUpdate. Scroll-state changes call the
 * two interaction callbacks. These are lateinit, so both must be assigned before the first scroll,
 * or Kotlin throws UninitializedPropertyAccessException. setup and setupEntity hand data straight
 * to the adapter.
 */
package app.productlist

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.peltedor.view.ProductListEventHandler
import app.util.ScreenUtils
import peltedor.product.ItemSpacingDecoration
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult

@SuppressLint("ViewConstructor")
internal class ProductListView @JvmOverloads constructor(
    context: Context,
    config: STRConfig
) : RecyclerView(context, null, 0) {

    private val adapter = ProductListAdapter(config = config)

    internal var onProductClick: (List<STRProductItem>) -> Unit = NoOpListHandler.NO_OP
        set(value) {
            field = value
            // Forwarded so the adapter calls the current handler rather than the default
            // NoOpListHandler.NO_OP.
            adapter.onProductClick = value
        }

    internal var onShowToast: ((String, Int) -> Unit)? = null
    internal var onWishlistUpdate: ((
        PeltedorEvent,
        STRProductItem,
        (STRProductItem) -> Unit,
        (STRWishlistEventResult) -> Unit
    ) -> Unit)? = null

    internal lateinit var onUserInteractionStarted: () -> Unit
    internal lateinit var onUserInteractionEnded: () -> Unit

    internal var componentHeight: Int = 0
        set(value) {
            adapter.componentHeight = value
            field = value
        }

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // The lambda reads onWishlistUpdate on every call, so a handler assigned after
        // construction is still used; while it is null, requests are dropped.
        adapter.wishlistForwarder = { event, productItem, onSuccess, onError ->
            onWishlistUpdate?.invoke(event, productItem, onSuccess, onError)
        }

        adapter.eventHandler = ProductListEventHandler(this, 1)
        setAdapter(adapter)

        // Spacing is 4.4% of screen width, truncated by toInt; for example, 1080 px gives 47.52,
        // so 47 px.
        val spaceSize = ScreenUtils.getScreenRect().width() * 0.044
        addItemDecoration(ItemSpacingDecoration(space = spaceSize.toInt()))
    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            SCROLL_STATE_IDLE -> onUserInteractionEnded.invoke()
            SCROLL_STATE_DRAGGING -> onUserInteractionStarted.invoke()
            // settling
            SCROLL_STATE_SETTLING -> onUserInteractionEnded.invoke()
        }
    }

    fun setup(items: List<List<STRProductItem>>) {
        // toMutableList makes a new outer list, so later changes to the caller's list do not reach
        // the adapter.
        adapter.items = items.toMutableList()
    }

    fun setupEntity(productListItemEntity: ProductListItemEntity) {
        adapter.productListItemEntity = productListItemEntity
    }
}
