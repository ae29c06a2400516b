package app.home.listeners

import B0.e_2
import app.analytics.AnalyticsHelper
import app.content.ui.IssueListViewModel
import app.tasks.ProductInfoCallback
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment

/**
 * Resolves the IssueListViewModel from this fragment's own ViewModelStore, factory and creation
 * extras.
 */
class IssuesViewModelProvider(private val fragment: IssuesFragment) : Function0<IssueListViewModel> {
    override fun invoke(): IssueListViewModel {
        val vmProvider = AnalyticsHelper.createViewModel(
            fragment.viewModelStore,
            fragment.defaultViewModelProviderFactory,
            fragment.defaultViewModelCreationExtras,
            IssueListViewModel::class.java,
            "modelClass"
        )
        val modelClass = ProductInfoCallback.kotlinClassOf(IssueListViewModel::class.java, "modelClass", "modelClass")
        // Throws IllegalArgumentException when no class name is found. The key below is the
        // default key prefix plus that name.
        val className = e_2.a(modelClass)
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return vmProvider.a("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass) as IssueListViewModel
    }
}
