/*
 * Lets DiffUtil compare two lists of possibly null StoryItem entries. Rows are matched by id
 * first, and whole-item equality then decides which matched rows changed.
 */
package app.layers

import androidx.recyclerview.widget.DiffUtil
import app.pinicon.StoryItem
import com.fentavio.peltedor.zentabex.layer.ReelsLayerContainerRecyclerView

internal class StoryListDiffCallback(
    private val oldItems: List<StoryItem?>,
    private val newItems: List<StoryItem?>,
    private val callback: ReelsLayerContainerRecyclerView.PeltedorGroupAdapter,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * Two null entries give null ids, as does a null entry next to an item whose id is null, so
     * either pair counts as the same row.
     */
    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean = oldItems[oldItemPosition]?.id == newItems[newItemPosition]?.id

    /**
     * Compares whole items, so an item keeping its id but changing its data counts as changed.
     */
    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean = oldItems[oldItemPosition] == newItems[newItemPosition]
}
