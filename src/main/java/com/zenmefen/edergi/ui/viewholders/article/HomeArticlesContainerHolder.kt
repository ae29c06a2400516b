/*
 * Shows a horizontal strip of articles on the home screen. On construction, the holder requests up
 * to 1000 articles from offset 0 in descending sort order, and the callback fills the adapter and
 * records how many arrived. syncWithRepo repeats that request at most once, and only when nothing
 * arrived and a connection is present. The see-all button switches to the article tab after
 * writing flags into the shared bundle.
 */
package com.zenmefen.edergi.ui.viewholders.article

import com.zenmefen.edergi.ui.adapters.recycler.article.setArticles
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.ContentSortType
import com.zenmefen.edergi.databinding.HolderArticlesContainerBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.interfaces.RepoSynced
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.adapters.recycler.article.ArticlesAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.utility.BundleManager
import dagger.hilt.EntryPoints
import androidx.recyclerview.widget.RecyclerView

class HomeArticlesContainerHolder(itemView: View) : RecyclerView.ViewHolder(itemView), RepoSynced {

    private val binding = HolderArticlesContainerBinding.bind(itemView)
    /**
     * Set before the retry request rather than on its result, so an empty retry is not repeated.
     */
    private var isLoaded = false
    private val adapter = ArticlesAdapter()
    /**
     * Size of the last delivered list, which is also 0 when the callback received null.
     */
    private var articleSize = 0

    init {
        binding.recycler.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recycler.addItemDecoration(GenericDecoration(0, LayoutSpecs.dpToPx(12), 0, 0))
        binding.recycler.adapter = adapter

        val repo = EntryPoints.get(
            Emag.context, RepositoryModule.RepositoryModuleInterface::class.java
        ).contentRepo
        repo.getArticles(
            null,
            ContentSortType.Descending,
            1000, 0
        ) {
            this.adapter.setArticles(it)
            articleSize = it?.size ?: 0
        }

        binding.seeAllButton.setOnClickListener {
            // The flags are written before the tab switch so the article tab can read them. No
            // switch happens when the foreground activity is not a HomeActivity.
            BundleManager.instance.bundle.putBoolean("selectFirstArticlePosition", true)
            BundleManager.instance.bundle.putInt("articlePosition", 0)
            (Emag.foregroundActivity as? HomeActivity)?.selectArticleTab()
        }
    }

    override fun syncWithRepo() {
        // The connection event fires on every sync, even when no retry follows.
        ConnectionManager.fireConnectionEvent()
        if (articleSize == 0 && ConnectionManager.isConnectedToInternet() && !isLoaded) {
            isLoaded = true
            val repo = EntryPoints.get(
                Emag.context, RepositoryModule.RepositoryModuleInterface::class.java
            ).contentRepo
            repo.getArticles(
                null, ContentSortType.Descending, 1000, 0
            ) {
                this.adapter.setArticles(it)
                articleSize = it?.size ?: 0
            }
        }
    }
}
