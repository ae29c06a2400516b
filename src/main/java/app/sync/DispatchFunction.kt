package app.sync

import app.ui.sort2.GenericMagazineSortDialog
import com.zenmefen.edergi.data.model.enums.GenericMagazineSortType

// Several single-argument callbacks share this class; kind selects which one runs.
class DispatchFunction(val receiver: Any, val kind: Int) : (Any?) -> Any {
    /**
     * Every branch returns Unit. A receiver or value of the wrong type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any = when (kind) {
        // The value argument is ignored here.
        0 -> {
            (receiver as AccountRepository).fetchAccountData(AccountDataCallback())
            Unit
        }
        1 -> {
            val type = value as GenericMagazineSortType
            val callback = (receiver as GenericMagazineSortDialog).onSortSelected
            // With no callback set, the selected position is not stored either.
            if (callback != null) {
                // If isCategoriesMagazine is null, neither position is stored, but the callback
                // still runs.
                if (GenericMagazineSortType.isCategoriesMagazine == true) {
                    GenericMagazineSortType.categoriesSelectedPosition = type.value
                } else if (GenericMagazineSortType.isCategoriesMagazine == false) {
                    GenericMagazineSortType.magazinesSelectedPosition = type.value
                }
                callback(type)
            }
            Unit
        }
        else -> {
            // Any kind other than 0 or 1 appends the value to the receiver list.
            @Suppress("UNCHECKED_CAST")
            val items = receiver as ArrayList<String>
            items.add(value as String)
            Unit
        }
    }
}
