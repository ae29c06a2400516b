/*
 * Returns the LibraryViewModel held in the fragment's own ViewModelStore, using its default
 * factory and creation extras. Repeated calls get the same instance while that store lives.
 */
package app.library.callbacks

import androidx.lifecycle.ViewModelProvider
import com.zenmefen.edergi.ui.fragment.library.LibraryFragment
import account.viewmodel.LibraryViewModel

class LibraryViewModelProvider(private val owner: LibraryFragment) :
    () -> LibraryViewModel {

    override fun invoke(): LibraryViewModel =
        ViewModelProvider(
            owner.viewModelStore,
            owner.defaultViewModelProviderFactory,
            owner.defaultViewModelCreationExtras,
        )[LibraryViewModel::class.java]
}
