package app.listeners

import android.os.Handler
import app.reader.pages.DownloadViewHolder
import app.ui.binding.ReaderViewBinding
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment

class BookmarkResultCallback(
    private val readerFragment: ReaderFragment,
    private val readerBinding: ReaderViewBinding,
    private val balloon: Oa.k_2
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val isBookmarked = p1 as Boolean
        readerFragment.setFavoriteIcon(isBookmarked)
        // Only a DownloadViewHolder at the current page is refreshed. Other holder types, or none,
        // are left as they are.
        val holder = readerBinding.thumbnailStrip.I(readerFragment.currentPage)
        if (holder is DownloadViewHolder) {
            holder.refresh()
        }
        // The balloon appears only when a bookmark was added, not when one was removed.
        if (isBookmarked) {
            val button = readerBinding.readerBookmarkButton
            // Posting to the button runs the placement later on its message queue, not inside this
            // callback.
            button.post(Oa.q_2(balloon, button, 0, 0))
            balloon.d()
            // Dismiss the balloon automatically after three seconds
            (balloon.h.value as Handler).postDelayed(balloon.i.value as Oa.d_2, 3000L)
        }
    }
}
