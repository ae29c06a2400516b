package app.ui.callbacks

import androidx.lifecycle.ViewModelProvider
import com.zenmefen.edergi.ui.fragment.article.ArticleDetailFragment
import com.zenmefen.edergi.viewmodel.article.ArticleDetailViewModel as GuestCheckViewModel

/**
 * Resolves GuestCheckViewModel from the fragment's own store, so repeated calls return the same
 * instance while that store lives.
 */
class ViewModelInitializer(val fragment: ArticleDetailFragment) : () -> GuestCheckViewModel {
    override fun invoke(): GuestCheckViewModel {
        return ViewModelProvider(
            fragment.viewModelStore,
            fragment.defaultViewModelProviderFactory
        )[GuestCheckViewModel::class.java]
    }
}
