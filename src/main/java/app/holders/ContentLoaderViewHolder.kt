/*
 * Triggers the first page of article loading when the list reaches this footer row. Each load
 * fires a connection event. Then, if the device is online and the page is still 0, it asks the
 * content repository for articles in descending order. The request reports to a dispatcher built
 * with this holder.
 */
package app.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.article.ArticleAdapter
import app.callbacks.ReaderCallbackDispatcher
import app.di.resolveService
import app.recycler.Bindable
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.ContentSortType
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.managers.ConnectionManager

class ContentLoaderViewHolder(view: View) : RecyclerView.ViewHolder(view), Bindable {
    lateinit var progressView: ArticleAdapter

    var page: Int = 0
    var loading: Boolean = false

    override fun load() {
        // This event fires on every load, even when no fetch follows.
        ConnectionManager.fireConnectionEvent()
        // Only the first page is requested, and only once
        if ((page == 0) && ConnectionManager.isConnectedToInternet()) {
            if (!loading) {
                // This class never clears the flag, so this holder issues at most one request.
                loading = true
                (Emag.resolveService(RepositoryModule.RepositoryModuleInterface::class.java).contentRepo)
                    .fetchArticles(ContentSortType.Descending, ReaderCallbackDispatcher(this, 3))
            }
        }
    }
}
