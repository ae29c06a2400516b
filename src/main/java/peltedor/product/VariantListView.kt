/*
 * Horizontal RecyclerView that joins a header adapter (one title row) and a variant item adapter.
 * setup sorts the variants by order with nulls last, passes them to the item adapter, which diffs
 * them, and takes the header text from the first variant's name. The property setters forward
 * componentHeight, clickEnabled and onVariantSelection to the adapters.
 */
package peltedor.product

import android.content.Context
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.managers.product.STRProductVariant
import app.util.ScreenUtils

internal class VariantListView @JvmOverloads constructor(context: Context, config: STRConfig) :
        RecyclerView(context, null, 0) {
    internal var componentHeight: Int = 0
        set(value) {
            itemAdapter.componentHeight = value
            headerAdapter.componentHeight = value
            // Both adapters read the height only in onCreateViewHolder, so a change affects only
            // view holders created afterwards.
            field = value
        }

    private val itemAdapter = VariantItemsState(config)
    internal val headerAdapter = HeaderAdapter(config)

    internal var clickEnabled: Boolean = true
        set(value) {
            field = value
            itemAdapter.clickEnabled = value
        }

    internal var onVariantSelection: ((STRProductVariant?) -> Unit)? = null
        set(value) {
            field = value
            itemAdapter.onVariantSelection = value
        }

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        val adapters = arrayOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>(headerAdapter, itemAdapter)
        val adapterStrategy = ConcatAdapter.Config.DEFAULT
        // DEFAULT isolates view types, so holders from the header adapter and the item adapter are
        // never recycled into each other.
        adapter = ConcatAdapter(adapterStrategy, *adapters)

        isNestedScrollingEnabled = false

        // The gap is 3.35% of the screen width: 1080 px gives 36 px.
        val itemGap = 0.0335.times(ScreenUtils.getScreenRect().width()).toInt()
        addItemDecoration(ItemSpacingDecoration(itemGap))
    }

    fun setSelectedItem(variant: STRProductVariant?) {
        // For null, the index resets to -1; indexOf(null) then returns -1, so nothing else
        // changes.
        if (variant == null) {
            itemAdapter.selectedIndex = -1
        }

        val index = itemAdapter.items.indexOf(variant)
        // A variant that is not in the list leaves the current selection unchanged.
        if (index != -1) {
            itemAdapter.selectedIndex = index
        }
    }

    fun setup(items: List<STRProductVariant>) {

        val comparator =
            nullsLast(
                naturalOrder<Int>()
            )

        // Example: orders 2, null, 1 sort to 1, 2, null; sortedWith is stable, so equal orders
        // keep their input order.
        val sortedItems = items.sortedWith(OrderComparator(comparator))

        itemAdapter.items = sortedItems.toMutableList()

        // The header text is empty when the list is empty.
        val title = sortedItems.firstOrNull()?.name ?: ""
        headerAdapter.headerText = title
        headerAdapter.notifyHeaderChanged()
    }

    class OrderComparator<T>(private val comparator: Comparator<Int?>) : Comparator<T> {
        /**
         * Both casts assume STRProductVariant elements; any other type throws ClassCastException.
         */
        override fun compare(a: T, b: T): Int =
            comparator.compare((a as STRProductVariant).order, (b as STRProductVariant).order)
    }
}
