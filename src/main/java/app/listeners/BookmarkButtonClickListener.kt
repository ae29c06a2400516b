/*
 * Handles a tap on the reader's bookmark button. In landscape, any spread except the first shows
 * two pages, so the tap opens AddBookmarkFragment for the user to choose one. Otherwise the
 * current page is toggled directly, and the result goes to BookmarkResultCallback.
 */
package app.listeners

import android.os.Bundle
import android.view.View
import com.skydoves.balloon.Balloon
import app.crypto.BundleStore
import app.ui.binding.ReaderViewBinding
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment
import com.zenmefen.edergi.ui.fragment.reader.AddBookmarkFragment

class BookmarkButtonClickListener(
    private val readerFragment: ReaderFragment,
    private val readerBinding: ReaderViewBinding,
    private val balloon: Balloon
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Example: landscape with currentPage 3 gives pageIndex 5, and the dialog page is then 6;
        // in portrait, currentPage 3 stays 3.
        val pageIndex = if (readerFragment.isLandscape && readerFragment.currentPage != 0) {
            (readerFragment.currentPage * 2) - 1
        } else {
            readerFragment.currentPage
        }

        if (readerFragment.isLandscape && readerFragment.currentPage != 0) {
            // A landscape spread shows two pages, so let the user pick one
            val dialog = AddBookmarkFragment()
            dialog.page = pageIndex + 1
            val activity = Emag.foregroundActivity
            // When there is no foreground activity, the tap does nothing.
            if (activity != null) {
                // Stores the spread index, not the computed page index, in the shared extras.
                BundleStore.provider.get().extras.putInt("pageValue", readerFragment.currentPage)
                dialog.show(activity.supportFragmentManager, "addBookmarkPopUp")
            }
        } else {
            readerFragment.toggleBookmark(
                pageIndex,
                BookmarkResultCallback(readerFragment, readerBinding, balloon)
            )
        }
    }
}
