/*
 * Handles a sort choice by kind. Kind 0 dismisses the sort dialog, applies the chosen type to the
 * category fragment, reloads it and persists the choice. Any other kind passes its arguments to a
 * static helper and returns that helper's result.
 */
package app.home.listeners

import com.zenmefen.edergi.data.model.enums.GenericMagazineSortType
import com.zenmefen.edergi.ui.fragment.home.CategoryFragment
import app.startup2.StartupHelper
import app.ui.sort2.GenericMagazineSortDialog
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`

class SortTypeCallback(
    private val kind: Int,
    private val dialog: Any,
    private val fragment: Any
) : Function1<Any?, Any?> {

    override fun invoke(sortType: Any?): Any? {
        when (kind) {
            0 -> {
                val it = sortType as GenericMagazineSortType
                val b = dialog as GenericMagazineSortDialog
                b.dismiss()
                val b2 = fragment as com.zenmefen.edergi.ui.fragment.home.CategoryFragment
                // The new type is assigned before the reload is started.
                b2.sortType = it
                b2.loadMagazines()
                // Only the enum ordinal is stored, so reordering GenericMagazineSortType changes
                // what saved values mean; apply writes asynchronously.
                b2.preferences.edit().putInt(StartupHelper.sortTypeKey(), it.ordinal).apply()
                return Unit // Explicitly return Unit object
            }
            else -> {
                return `SequencesKt___SequencesKt$minus$1`.a(dialog as Ref.BooleanRef, this.fragment, sortType)
            }
        }
    }
}
