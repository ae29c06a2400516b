/*
 * Adapter for the horizontal row of variant labels. Assigning a new items list makes ItemsObserver
 * diff it against the old one and dispatch the changes. Setting selectedIndex refreshes the old
 * and new rows and reports the chosen variant, or null, through onVariantSelection. A click on a
 * bound row sets selectedIndex when clickEnabled allows it.
 */
package peltedor.product

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.managers.product.STRProductVariant
import kotlin.properties.Delegates
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class VariantItemsState(
    private val config: STRConfig
) : RecyclerView.Adapter<VariantItemsState.ProductVariantViewHolder>(), DiffNotifier {

    var componentHeight = 0

    /**
     * Read at click time, so toggling it also affects rows that are already bound.
     */
    var clickEnabled = true

    var onVariantSelection: ((STRProductVariant?) -> Unit)? = null

    // Dispatches the difference between the old and the new items to the adapter
    class ItemsObserver(
        initialValue: ArrayList<STRProductVariant>,
        private val owner: VariantItemsState
    ) : ObservableProperty<MutableList<STRProductVariant>>(initialValue) {
        /**
         * Runs after the property already holds newValue, so itemCount during dispatch reflects
         * the new list.
         */
        override fun afterChange(
            property: KProperty<*>,
            oldValue: MutableList<STRProductVariant>,
            newValue: MutableList<STRProductVariant>
        ) {
            // The diff is computed synchronously on the calling thread.
            val diffUtil = DiffUtil.calculateDiff(VariantDiffCallback(oldValue, newValue, owner))
            diffUtil.dispatchUpdatesTo(owner)
        }
    }

    /**
     * Only assigning a whole list triggers the diff; mutating the current list in place notifies
     * nothing.
     */
    var items: MutableList<STRProductVariant> by ItemsObserver(arrayListOf(), this)

    /**
     * -1 means nothing is selected. The observer runs on every assignment, including one that
     * repeats the current value.
     */
    var selectedIndex: Int by Delegates.observable(-1) { _, oldValue, newValue ->
        if (oldValue >= 0 && oldValue < itemCount) {
            notifyItemChanged(oldValue)
        }
        if (newValue >= 0 && newValue < itemCount) {
            notifyItemChanged(newValue)
            // The callback fires again whenever the same valid index is reassigned, for example
            // through setSelectedItem.
            this.onVariantSelection?.invoke(items[newValue])
        } else {
            this.onVariantSelection?.invoke(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductVariantViewHolder {
        val titleView = TextView(parent.context).apply {
            // This setter uses scaled (sp) units, at 37.5% of the height: 100 gives 37.5 sp.
            textSize = (componentHeight * 0.375).toFloat()
            gravity = Gravity.CENTER
            isAllCaps = true
            typeface = config.story.interactiveTypeface
            layoutParams = ViewGroup.LayoutParams::class.java.getConstructor(
                Int::class.java,
                Int::class.java
            ).newInstance(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                componentHeight
            )
        }

        return ProductVariantViewHolder(titleView)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ProductVariantViewHolder, position: Int) {
        val item = items[position]

        holder.titleView.run {
            text = item.value

            alpha = if (item.isEnabled) {
                // Disabled variants are drawn at half opacity; the click handler does not check
                // isEnabled.
                1.0f
            } else 0.5f
        }

        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured at bind, because diffs can
            // move rows; NO_POSITION appears while an update is pending.
            val currentPosition = holder.adapterPosition
            if (clickEnabled && currentPosition != RecyclerView.NO_POSITION) {
                val previousIndex = selectedIndex
                // Clicking the row that is already selected does not fire the callback again.
                if (previousIndex != currentPosition) {
                    selectedIndex = currentPosition
                }
            }
        }
    }

    class ProductVariantViewHolder(val titleView: TextView) : RecyclerView.ViewHolder(titleView)
}
