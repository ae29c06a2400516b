/*
 * Routes a single value to one of three targets chosen by kind. Kind 0 passes a Boolean to the
 * headlines fragment's setFavorite. Kind 1 records a LibrarySortType's value as the selected
 * position and forwards the type to the dialog's sort listener. Any other kind stores a horoscope
 * list in the holder's content and refreshes it.
 */
package app.newspaper.headlines

import app.horoscope2.ContentHolder
import app.ui.sort2.LibrarySortDialog
import com.zenmefen.edergi.data.model.enums.LibrarySortType
import com.zenmefen.edergi.ui.fragment.newspaper.NewspaperHeadlinesFragment

/** Shared callback; [kind] selects which target [target] is and what to do with the value. */
class HeadlinesCallback(
    val target: Any,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (target as NewspaperHeadlinesFragment).setFavorite(value as Boolean)
            1 -> {
                val type = value as LibrarySortType
                val dialog = target as LibrarySortDialog
                val callback = dialog.sortListener
                // With no listener set, the selected position is left unchanged as well.
                if (callback != null) {
                    LibrarySortType.selectedPosition = type.value
                    callback.invoke(type)
                }
            }

            else -> {
                // A null list skips the update entirely.
                val horoscopes = value as List<*>?
                if (horoscopes != null) {
                    val holder = target as ContentHolder
                    // If the holder has no content, the list is dropped without error.
                    holder.content?.apply {
                        @Suppress("UNCHECKED_CAST")
                        this.horoscopes = horoscopes as List<com.zenmefen.edergi.data.model.entity.content.Horoscope>
                        refresh()
                    }
                }
            }
        }
    }
}
