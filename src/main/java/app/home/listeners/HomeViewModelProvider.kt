package app.home.listeners

import B0.e_2
import app.analytics.AnalyticsHelper
import app.content.ui.StartupViewModel
import app.tasks.ProductInfoCallback
import com.zenmefen.edergi.ui.fragment.home.HomeFragment

/**
 * Resolves the StartupViewModel from this fragment's own ViewModelStore, factory and creation
 * extras.
 */
class HomeViewModelProvider(private val fragment: HomeFragment) : Function0<StartupViewModel> {
    override fun invoke(): StartupViewModel {
        val vmProvider = AnalyticsHelper.createViewModel(
            fragment.viewModelStore,
            fragment.defaultViewModelProviderFactory,
            fragment.defaultViewModelCreationExtras,
            StartupViewModel::class.java,
            "modelClass"
        )
        val modelClass = ProductInfoCallback.kotlinClassOf(StartupViewModel::class.java, "modelClass", "modelClass")
        // Throws IllegalArgumentException when no class name is found. The key below is the
        // default key prefix plus that name.
        val className = e_2.a(modelClass)
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return vmProvider.a("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass) as StartupViewModel
    }
}
