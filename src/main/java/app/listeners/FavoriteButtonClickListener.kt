package app.listeners

import android.view.View
import app.pdf.FavoriteAdditionCallback
import app.pdf.FavoriteIssueCallback
import app.pdf.ToggleBookmarkCallback
import app.library.callbacks.DispatchAction
import app.library.callbacks.HomeSetupAction
import app.library.callbacks.SwitchedCallback
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.enums.DownloadType
import com.zenmefen.edergi.data.model.request.account.FavAdditionRequest
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment
import java.util.Date

class FavoriteButtonClickListener(private val readerFragment: ReaderFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // An already marked page is removed through toggleBookmark. Otherwise an add request is
        // sent, and its type depends on the content type.
        if (readerFragment.bookmarked) {
            val vm = readerFragment.getViewModel()
            val ctx = ReadingContext
            vm.accountRepo.toggleBookmark(
                ctx.mainId,
                ctx.subId,
                ToggleBookmarkCallback(DispatchAction(readerFragment, 1), 0)
            )
        } else if (ReadingContext.identifier.type == DownloadType.Issue) {
            val vm = readerFragment.getViewModel()
            val ctx = ReadingContext
            vm.accountRepo.addFavIssue(
                FavIssueRequest(
                    ctx.mainId,
                    ctx.parentId.orEmpty(),
                    ctx.contentDate ?: Date()
                ),
                FavoriteIssueCallback(
                    SwitchedCallback(readerFragment, 1),
                    0
                )
            )
        } else {
            val vm = readerFragment.getViewModel()
            val ctx = ReadingContext
            vm.accountRepo.addFavorite(
                FavAdditionRequest(
                    ctx.mainId,
                    ctx.parentId.orEmpty(),
                    ctx.subId.orEmpty(),
                    ctx.contentDate ?: Date()
                ),
                FavoriteAdditionCallback(
                    HomeSetupAction(readerFragment, 1),
                    0
                )
            )
        }
    }
}
