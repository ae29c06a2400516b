/*
 * Applies the result of a bookmark toggle: it updates the favorite icon and refreshes the visible
 * thumbnail. After a successful bookmark it briefly shows a balloon under the menu button.
 */
package app.listeners

import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignBottom
import com.zenmefen.edergi.ui.viewholders.reader.PageThumbnailHolder
import app.ui.binding.ReaderViewBinding
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment

class BookmarkResultCallback(
    private val readerFragment: ReaderFragment,
    private val readerBinding: ReaderViewBinding,
    private val balloon: Balloon
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The result must be a Boolean; any other value makes this cast throw.
        val isBookmarked = p1 as Boolean
        readerFragment.setFavoriteIcon(isBookmarked)
        // Returns a holder only while that page's thumbnail is laid out, so off-screen pages are
        // not refreshed here.
        val holder = readerBinding.thumbnailStrip.findViewHolderForAdapterPosition(readerFragment.currentPage)
        if (holder is PageThumbnailHolder) {
            holder.syncWithRepo()
        }
        if (isBookmarked) {
            val button = readerBinding.menuButton
            button.showAlignBottom(balloon)
            balloon.dismiss()
            // Dismiss the balloon automatically after three seconds
            balloon.dismissWithDelay(3000L)
        }
    }
}
