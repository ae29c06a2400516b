/*
 * Receives a magazine sort choice from the dialog, closes the dialog first, then passes the choice
 * to the header holder's onSortSelected; if no handler is set, the dialog still closes and the
 * choice is dropped.
 */
package ui.collection2

import com.zenmefen.edergi.data.model.enums.GenericMagazineSortType
import app.ui.sort2.GenericMagazineSortDialog
import com.zenmefen.edergi.ui.viewholders.papers.MagazinesHeaderHolder

class MagazineSortCallback(val dialog: GenericMagazineSortDialog, val holder: MagazinesHeaderHolder) : (GenericMagazineSortType) -> Unit {
    override operator fun invoke(sortType: GenericMagazineSortType) {
        dialog.dismiss()

        val callback = holder.onSortSelected
        if (callback != null) {
            callback.invoke(sortType)
        }
    }
}
