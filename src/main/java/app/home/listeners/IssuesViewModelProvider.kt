package app.home.listeners

import androidx.lifecycle.ViewModelProvider
import app.content.ui.IssueListViewModel
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment

/**
 * Resolves the IssueListViewModel from this fragment's own ViewModelStore, factory.
 */
class IssuesViewModelProvider(private val fragment: IssuesFragment) : Function0<IssueListViewModel> {
    override fun invoke(): IssueListViewModel {
        // The provider's default key for the class, so other lookups in this fragment share it.
        return ViewModelProvider(fragment.viewModelStore, fragment.defaultViewModelProviderFactory)[IssueListViewModel::class.java]
    }
}
