package app.ui.callbacks

import androidx.lifecycle.ViewModelProvider
import com.zenmefen.edergi.ui.fragment.article.ArticleDetailFragment
import com.zenmefen.edergi.viewmodel.article.ArticleDetailViewModel

/**
 * Resolves ArticleDetailViewModel from the fragment's own store, so repeated calls return the same
 * instance while that store lives.
 */
class ViewModelInitializer(val fragment: ArticleDetailFragment) : () -> ArticleDetailViewModel {
    override fun invoke(): ArticleDetailViewModel {
        return ViewModelProvider(
            fragment.viewModelStore,
            fragment.defaultViewModelProviderFactory
        )[ArticleDetailViewModel::class.java]
    }
}
