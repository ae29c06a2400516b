/*
 * Switches a thumbnail list between page mode and bookmark mode whenever type is set to a non-null
 * value; setting null only stores it. Page mode fills the adapter with every page index of
 * ReadingContext. Any other mode starts a background bookmark sync for the context's mainId and
 * subId, which reports back through a ResultCallback tied to this view.
 */
package reader

import android.content.Context
import android.widget.RelativeLayout
import app.ui.binding.RecyclerBaseBinding
import callbacks.ResultCallback
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.di.RepositoryModule
import injection.ComponentAccess
import app.ui.issues.PageThumbnailAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.sync.BookmarkSync

class ReadingTypeView(context: Context) : RelativeLayout(context) {

    var type: ReadingType? = null
        set(value) {
            field = value
            type?.let {
                if (it == ReadingType.Pages) {
                    // With pageCount 3 the adapter gets [0, 1, 2], and with 0 it gets an empty
                    // list.
                    val pageNumbers = (0 until ReadingContext.pageCount).toList()
                    adapter.pageNumbers = pageNumbers
                    adapter.refresh()
                } else {
                    val accountRepo = ComponentAccess.get(
                        Emag.Companion,
                        RepositoryModule.RepositoryModuleInterface::class.java
                    ).accountRepo
                    val bookmarkSync = BookmarkSync(
                        accountRepo,
                        ReadingContext.mainId,
                        ReadingContext.subId,
                        ResultCallback(this, 1),
                        null
                    )

                    // Launched on GlobalScope, so the sync is not cancelled when this view is
                    // detached.
                    GlobalScope.launch(Dispatchers.IO, block = bookmarkSync)
                }
            }
        }

    lateinit var binding: RecyclerBaseBinding
    lateinit var adapter: PageThumbnailAdapter
}
