package app.reels

import app.pinicon.PeltedorGroupItem

/**
 * Diffs group lists in which entries on either side may be null.
 */
internal class StoryDiffCallback(
    private val oldItems: List<PeltedorGroupItem?>,
    private val newItems: List<PeltedorGroupItem?>,
    private val callbacks: com.fentavio.peltedor.zentabex.group.a_2.a_3,
) : androidx.recyclerview.widget.n_2.b_2() {
    /**
     * Matches on id, so two null entries, or two entries with null ids, count as the same.
     */
    override fun a(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition]?.id == newItems[newItemPosition]?.id
    }

    // Compares the content id, falling back to the item id when it is missing.
    override fun b(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val itemA = oldItems[oldItemPosition]
        val itemB = newItems[newItemPosition]

        return (itemA?.contentId ?: itemA?.id) == (itemB?.contentId ?: itemB?.id)
    }

    override fun c(): Int {
        return newItems.size
    }

    override fun d(): Int {
        return oldItems.size
    }
}
