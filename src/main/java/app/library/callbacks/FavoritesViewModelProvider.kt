/*
 * Produces the IssueFavoriteViewModel tied to the fragment's ViewModelStore. It passes the
 * fragment's default factory and creation extras to AnalyticsHelper.createViewModel, then asks the
 * result for the model. The key is the androidx DefaultKey prefix followed by the class's
 * canonical name.
 */
package app.library.callbacks

import account.viewmodel.IssueFavoriteViewModel
import app.analytics.AnalyticsHelper
import app.util.ClassNameResolver
import com.zenmefen.edergi.ui.fragment.library.FavoritesFragment

class FavoritesViewModelProvider(
    private val fragment: FavoritesFragment,
) : () -> IssueFavoriteViewModel {
    override fun invoke(): IssueFavoriteViewModel {
        val owner = fragment
        val viewModelStore = owner.viewModelStore
        val defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory
        val defaultViewModelCreationExtras = owner.defaultViewModelCreationExtras
        val modelClass = IssueFavoriteViewModel::class.java
        val factory = AnalyticsHelper.createViewModel(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras,
            modelClass,
            "modelClass"
        )
        val kClass = (IssueFavoriteViewModel::class.java).kotlin
        val defaultKey = ClassNameResolver.getCanonicalName(kClass)
        // A null canonical name, which the error message links to local and anonymous classes,
        // ends in an IllegalArgumentException rather than a lookup.
        return if (defaultKey != null) {
            factory.getViewModel(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$defaultKey",
                kClass
            )
        } else {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
    }
}
