/*
 * Routes a value by kind. Kind 0 passes a Boolean to the headlines fragment's setFavorite. Any
 * other kind casts the value to PushObjectSortType, stores its value as the selected position and
 * forwards the type to the dialog's sort listener.
 */
package app.newspaper.headlines

import androidx.fragment.app.Fragment
import app.ui.sort2.PushObjectSortDialog
import com.zenmefen.edergi.data.model.enums.PushObjectSortType
import com.zenmefen.edergi.ui.fragment.newspaper.NewspaperHeadlinesFragment

/** Shared callback; [kind] selects which target [fragment] is and what to do with the value. */
class PushObjectSortListener(
    val fragment: Fragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (fragment as NewspaperHeadlinesFragment).setFavorite(value as Boolean)
            else -> {
                val type = value as PushObjectSortType
                val dialog = fragment as PushObjectSortDialog
                val callback = dialog.sortListener
                // Without a listener the type is dropped and the selected position stays as it
                // was.
                if (callback != null) {
                    PushObjectSortType.selectedPosition = type.value
                    callback.invoke(type)
                }
            }
        }
    }
}
