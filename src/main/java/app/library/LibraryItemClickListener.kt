/*
 * Click handler whose role depends on kind. Kind 0 opens the library section named by a
 * LibraryItemViewHolder's itemType (downloads, bookmarks, favorites or screenshots) through
 * HomeActivity, with no arguments. Any other kind resets a SelectionHost to
 * SelectionState.Default.
 */
package app.library

import android.view.View
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.LibraryItemType
import com.zenmefen.edergi.ui.activity.HomeActivity
import app.selection.SelectionHost
import app.selection.SelectionState

class LibraryItemClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val holder = target as LibraryItemViewHolder
                // itemType is read at tap time; a null or unlisted type leaves the screen as it
                // is.
                when (holder.itemType) {
                    is LibraryItemType.Downloads -> {
                        HomeActivity.navigateTo(R.id.nav_downloads, null)
                    }
                    is LibraryItemType.Bookmarks -> {
                        HomeActivity.navigateTo(R.id.nav_bookmarks, null)
                    }
                    is LibraryItemType.Favorites -> {
                        HomeActivity.navigateTo(R.id.nav_favorites, null)
                    }
                    is LibraryItemType.Screenshots -> {
                        HomeActivity.navigateTo(R.id.nav_screenshots, null)
                    }
                    else -> {}
                }
            }
            else -> {
                val owner = target as SelectionHost
                owner.setSelection(SelectionState.Default)
            }
        }
    }
}
