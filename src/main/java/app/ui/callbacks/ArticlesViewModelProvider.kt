/*
 * Supplies on demand the `ArticleListViewModel` scoped to the given fragment. It builds a provider
 * from the fragment's view model store, default factory and default creation extras.
 */
package app.ui.callbacks

import androidx.lifecycle.ViewModelProvider
import app.callback.ArticleListViewModel
import com.zenmefen.edergi.ui.fragment.article.ArticlesFragment

class ArticlesViewModelProvider(val fragment: ArticlesFragment) : () -> ArticleListViewModel {
    override fun invoke(): ArticleListViewModel {
        val owner = fragment
        val provider = ViewModelProvider.create(
            owner.viewModelStore,
            owner.defaultViewModelProviderFactory,
            owner.defaultViewModelCreationExtras
        )
        val modelClass = ArticleListViewModel::class
        // The canonical name is null for local and anonymous classes, and such classes are
        // rejected here.
        val canonicalName = modelClass.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key follows the default key format `ViewModelProvider` uses, so this returns the
        // same instance as a plain class lookup for as long as the store lives.
        return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass]
    }
}
