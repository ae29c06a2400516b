package app.home.listeners

import androidx.lifecycle.ViewModelProvider
import app.content.ui.StartupViewModel
import com.zenmefen.edergi.ui.fragment.home.HomeFragment

/**
 * Resolves the StartupViewModel from this fragment's own ViewModelStore, factory.
 */
class HomeViewModelProvider(private val fragment: HomeFragment) : Function0<StartupViewModel> {
    override fun invoke(): StartupViewModel {
        // The provider's default key for the class, so other lookups in this fragment share it.
        return ViewModelProvider(fragment.viewModelStore, fragment.defaultViewModelProviderFactory)[StartupViewModel::class.java]
    }
}
