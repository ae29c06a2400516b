/*
 * A single callback whose kind picks what happens to the value: kind 0 pushes an interpretation
 * list into the detail fragment's side adapter, kind 1 sets the reader's bookmark icon, and any
 * other kind toggles a bookmark row's read button by download status. It always returns Unit.
 */
package app.ui.horoscope

import app.library.readButton
import com.zenmefen.edergi.ui.fragment.horoscope.updateItems
import app.library.BookmarkListViewHolder
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.ui.fragment.horoscope.HoroscopeDetailFragment
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment

class ListAndReaderCallback(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val list = value as List<HoroscopeInterpretation>?
                (target as HoroscopeDetailFragment).sideAdapter.updateItems(list)
            }
            1 -> {
                val booleanValue = value as Boolean
                (target as ReaderFragment).updateBookmarkIcon(booleanValue)
            }
            else -> {
                val status = value as DownloadStatus
                val holder = target as BookmarkListViewHolder
                // Only a Downloaded status makes the button opaque and clickable; every other
                // status dims it to 0.2 alpha and blocks clicks.
                if (status is DownloadStatus.Downloaded) {
                    holder.binding.readButton.alpha = 1.0f
                    holder.binding.readButton.isClickable = true
                } else {
                    holder.binding.readButton.alpha = 0.2f
                    holder.binding.readButton.isClickable = false
                }
            }
        }
        return Unit
    }
}
