package content

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenmefen.edergi.viewmodel.magazine.MagazinesViewModel

/**
 * Resolves the magazines page's view model from the fragment's own store, through the fragment's
 * (Hilt) factory.
 */
class ContentViewModelFactory(private val fragment: Fragment) : () -> MagazinesViewModel {
    override fun invoke(): MagazinesViewModel =
        ViewModelProvider(fragment.viewModelStore, fragment.defaultViewModelProviderFactory)[MagazinesViewModel::class.java]
}
