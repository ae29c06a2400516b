/*
 * Supplies the BookmarkViewModel for a BookmarksFragment each time it is invoked. It builds a
 * provider from the fragment's own ViewModel store, default factory and creation extras, then
 * hands that provider a key made from the model's class name and casts the result.
 */
package app.library.callbacks

import account.viewmodel.BookmarkViewModel
import app.analytics.AnalyticsHelper
import app.tasks.ProductInfoCallback
import com.zenmefen.edergi.ui.fragment.library.BookmarksFragment

class BookmarksViewModelFactory(private val fragment: BookmarksFragment) : Function0<BookmarkViewModel> {
    override fun invoke(): BookmarkViewModel {
        val viewModelStore = fragment.getViewModelStore()
        val defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory()
        val defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras()
        val modelClass = BookmarkViewModel::class.java
        val provider = AnalyticsHelper.createViewModel(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras,
            modelClass,
            "modelClass",
        )
        val kotlinClass = ProductInfoCallback.kotlinClassOf(modelClass, "modelClass", "modelClass")
        // If the class-name lookup returns null, the call stops with IllegalArgumentException,
        // because the key on the next line cannot be built without a name.
        val className = B0.e_2.a(kotlinClass)
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // For a class name N the key is "androidx.lifecycle.ViewModelProvider.DefaultKey:N". The
        // cast throws ClassCastException if the provider returns any other type.
        return provider.a("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, kotlinClass) as BookmarkViewModel
    }
}
