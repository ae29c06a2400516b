package providers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenmefen.edergi.viewmodel.newspaper.NewspapersViewModel

/**
 * Resolves the newspapers page's view model from the fragment's own store, through the fragment's
 * (Hilt) factory, so it lives as long as the fragment.
 */
class PaperViewModelLazy(private val fragment: Fragment, private val kind: Int) : () -> NewspapersViewModel {
    override fun invoke(): NewspapersViewModel =
        ViewModelProvider(fragment.viewModelStore, fragment.defaultViewModelProviderFactory)[NewspapersViewModel::class.java]
}
