/*
 * Lazily resolves the InboxViewModel for a NotificationFragment. Each call builds a
 * ViewModelProvider from the fragment's own store and default factory. The first lookup creates
 * the model, and later ones return that same instance while the store lives.
 */
package app.profile.listeners

import androidx.lifecycle.ViewModelProvider
import app.ui.misc.InboxViewModel
import com.zenmefen.edergi.ui.fragment.profile.NotificationFragment

class NotificationViewModelInitializer(
    val fragment: NotificationFragment
) : Function0<InboxViewModel> {
    override fun invoke(): InboxViewModel {
        val viewModelStore = fragment.viewModelStore
        val defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
        val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
        val modelClass = InboxViewModel::class
        // The view model is stored under the provider's default key built from the class name
        val canonicalName = modelClass.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass.java)
    }
}
