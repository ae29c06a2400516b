/*
 * DiffUtil callback for two lists of nullable story groups. Items match by id. Contents match by
 * contentId, or by id when contentId is null. Both list sizes come straight from the lists given
 * at construction.
 */
package app.reels

import app.pinicon.PeltedorGroupItem

internal class StoryDiffCallback(
    private val oldItems: List<PeltedorGroupItem?>,
    private val newItems: List<PeltedorGroupItem?>,
    private val callbacks: androidx.recyclerview.widget.RecyclerView.Adapter<*>,
) : androidx.recyclerview.widget.DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A null entry compares as a null id, so it matches another null entry or any group whose
        // id is null.
        return oldItems[oldItemPosition]?.id == newItems[newItemPosition]?.id
    }

    // Compares the content id, falling back to the item id when it is missing.
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val itemA = oldItems[oldItemPosition]
        val itemB = newItems[newItemPosition]

        // For example, old contentId null with id 7 and new contentId 7 compare equal, since both
        // sides yield 7.
        return (itemA?.contentId ?: itemA?.id) == (itemB?.contentId ?: itemB?.id)
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun getOldListSize(): Int {
        return oldItems.size
    }
}
