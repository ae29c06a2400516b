/*
 * Toggles the favorite state of the open reading from the reader's button. When the reading is
 * already bookmarked, it is unfavorited. Otherwise it is favorited as an issue or as an addition,
 * depending on the reading identifier's type.
 */
package app.listeners

import android.view.View
import app.library.callbacks.DispatchAction
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.enums.DownloadType
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment
import java.util.Date

class FavoriteButtonClickListener(private val readerFragment: ReaderFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (readerFragment.bookmarked) {
            val vm = readerFragment.viewModel
            val ctx = ReadingContext
            // The unfavorite result is passed on to DispatchAction kind 1 for the reader fragment.
            vm.unfavReadable(ctx.mainId, ctx.subId) { DispatchAction(readerFragment, 1)(it) }
        } else if (ReadingContext.identifier.type == DownloadType.Issue) {
            val vm = readerFragment.viewModel
            val ctx = ReadingContext
            // A missing contentDate is replaced by the current time; the icon is only updated when
            // the call reports success.
            vm.favIssue(ctx.mainId, ctx.parentId.orEmpty(), ctx.contentDate ?: Date()) { if (it) readerFragment.updateBookmarkIcon(true) }
        } else {
            val vm = readerFragment.viewModel
            val ctx = ReadingContext
            vm.favAdditionIssue(ctx.mainId, ctx.parentId.orEmpty(), ctx.subId.orEmpty(), ctx.contentDate ?: Date()) { if (it) readerFragment.updateBookmarkIcon(true) }
        }
    }
}
