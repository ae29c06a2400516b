/*
 * Supplies HomeActivity's AccountViewModel. It builds a provider from the activity's view-model
 * store, default factory and default creation extras. It then requests the model under a key made
 * of the DefaultKey prefix plus the class's canonical name, and casts the result to
 * AccountViewModel.
 */
package app.ui.callback2

import app.analytics.AnalyticsHelper
import app.content.ui.AccountViewModel
import app.tasks.ProductInfoCallback
import app.viewmodel.ClassNameResolver
import com.zenmefen.edergi.ui.activity.HomeActivity

class HomeViewModelFactory(

    val activity: HomeActivity

) : () -> AccountViewModel {
    override fun invoke(): AccountViewModel {
        val provider = AnalyticsHelper.createViewModel(
            this.activity.viewModelStore,
            this.activity.defaultViewModelProviderFactory,
            this.activity.defaultViewModelCreationExtras,
            AccountViewModel::class.java,
            "modelClass"
        )
        val modelClass = ProductInfoCallback.kotlinClassOf(
            AccountViewModel::class.java,
            "modelClass",
            "modelClass"
        )
        // A class with no canonical name, such as a local or anonymous class, makes this throw
        // IllegalArgumentException before the provider is queried.
        val canonicalName = ClassNameResolver.canonicalNameOf(modelClass)
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The cast assumes the provider returns an instance of the requested class; anything else
        // throws ClassCastException here.
        return provider.getViewModel(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName,
            modelClass
        ) as AccountViewModel
    }
}
