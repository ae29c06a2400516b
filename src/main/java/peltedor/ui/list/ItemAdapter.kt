/*
 * Shows a list of image strings as StoryCardView cards. Assigning items goes through
 * ItemsDelegate, whose afterChange diffs the old list against the new one with ItemDiffCallback
 * and sends the resulting insert, remove, move and change notifications to this adapter.
 */
package peltedor.ui.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ItemAdapter :
    RecyclerView.Adapter<ItemAdapter.ItemViewHolder>(), ItemListHost {
    val itemsDelegate = ItemsDelegate(emptyList(), this)
    var items by itemsDelegate

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        with(items[position]) {
            // Clearing first cancels the recycled card's pending image loads and removes its old
            // child views before setupView adds new ones.
            holder.cardView.clear2()
            holder.cardView.setupView(this)
        }
    }

    class ItemsDelegate(initialValue: List<String>, private val adapter: ItemAdapter) :
        ObservableProperty<List<String>>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: List<String>, newValue: List<String>) {
            // calculateDiff runs on the calling thread, so the whole diff is done during the
            // assignment to items.
            DiffUtil.calculateDiff(ItemDiffCallback(oldValue,newValue,adapter)).dispatchUpdatesTo(adapter)
        }
    }

    inner class ItemViewHolder(val cardView: StoryCardView): RecyclerView.ViewHolder(cardView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(StoryCardView(parent.context))
    }
}
