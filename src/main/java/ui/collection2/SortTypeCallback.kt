/*
 * Dismisses the dialog, then passes a content sort choice to the ContentViewHolder's
 * onSortSelected; if that handler is unset, the choice is dropped.
 */
package ui.collection2

import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import app.ui.sort2.GenericContentSortDialogFragment

class SortTypeCallback(
    val dialog: GenericContentSortDialogFragment,
    val holder: ContentViewHolder
) : Function1<GenericContentSortType, Unit> {

    override fun invoke(sortType: GenericContentSortType) {
        dialog.dismiss()
        holder.onSortSelected?.invoke(sortType)
    }
}
