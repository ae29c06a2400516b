package app.profile.listeners

import androidx.lifecycle.ViewModelProvider
import com.zenmefen.edergi.viewmodel.profile.RegisterPromotionViewModel
import com.zenmefen.edergi.ui.fragment.profile.RegisterPromotionFragment

/**
 * Creates, or returns the existing, RegisterPromotionViewModel from this fragment's own view model store,
 * using its default factory and creation extras; it lives as long as that store.
 */
class PromotionViewModelInitializer(
    val fragment: RegisterPromotionFragment
) : Function0<RegisterPromotionViewModel> {
    override fun invoke(): RegisterPromotionViewModel {
        val viewModelStore = fragment.viewModelStore
        val defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
        val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
        val modelClass = RegisterPromotionViewModel::class
        // The view model is stored under the provider's default key built from the class name
        val canonicalName = modelClass.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass.java)
    }
}
