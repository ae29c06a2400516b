/*
 * Lets DiffUtil compare two snapshots of nullable StoryItem lists: entries match by id, and
 * matched entries count as unchanged only when the whole objects are equal.
 */
package peltedor.ui

import androidx.recyclerview.widget.DiffUtil
import com.fentavio.peltedor.storylypresenter.storylylayer.PeltedorLayerContainerRecyclerView
import app.pinicon.StoryItem

class LayerDiffCallback(
    private val oldList: List<StoryItem?>,
    private val newList: List<StoryItem?>,
    private val listener: PeltedorLayerContainerRecyclerView.LayerAdapter
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition]?.id == newList[newItemPosition]?.id

    /**
     * Whole items are compared, so an item that changes but keeps its id is rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
