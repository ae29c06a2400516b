/*
 * List row whose bind, when on page 0 while online, starts one paged article fetch through the
 * content repository with a BannerActionLambda as its callback.
 */
package app.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.ContentSortType
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.managers.ConnectionManager
import app.locator.resolveService
import app.ui.action.BannerActionLambda
import app.ui.adapter.ArticleCardAdapter
import app.binder.Bindable

class ContentLoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable {

    lateinit var adapter: ArticleCardAdapter

    var page: Int = 0

    var loading: Boolean = false

    override fun bind() {
        ConnectionManager.fireConnectionEvent()
        // loading is set before the request, so another bind of this holder while a fetch is
        // running returns here instead of fetching again.
        if (this.page != 0 || !ConnectionManager.isConnectedToInternet() || loading) {
            return
        }
        loading = true
        val repository = Emag.resolveService(RepositoryModule.RepositoryModuleInterface::class.java).contentRepo
        repository.fetchArticlesPaged(ContentSortType.Descending, 1000, 0,
                BannerActionLambda(this, 2))
    }

}
