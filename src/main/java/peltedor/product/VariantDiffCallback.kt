/*
 * DiffUtil callback over two variant lists. Items count as the same when they are equal, and their
 * contents count as the same when both value and isEnabled agree.
 */
package peltedor.product

import androidx.recyclerview.widget.DiffUtil
import com.fentavio.peltedor.data.managers.product.STRProductVariant

internal class VariantDiffCallback(
    private val oldItems: List<STRProductVariant>,
    private val newItems: List<STRProductVariant>,
    private val owner: DiffNotifier
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.count()

    override fun getNewListSize(): Int = newItems.count()

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].run {
            // Example: an equal variant whose isEnabled goes from true to false counts as the same
            // item with changed contents, so its row is rebound rather than removed and
            // re-inserted.
            value == newItems[newItemPosition]?.value &&
                    isEnabled == newItems[newItemPosition]?.isEnabled
        }
}
