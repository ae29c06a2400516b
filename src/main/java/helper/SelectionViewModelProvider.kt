/*
 * Looks up the selection page's view model the way ViewModelProvider.get(Class) would, through the
 * fragment's own store and default factory, so repeated calls return the instance that store
 * keeps.
 */
package helper

import androidx.lifecycle.ViewModelProvider
import app.text.HoroscopeViewModel
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterSelectionFragment

/** Returns the voice newsletter selection page's view model (the one holding the content store). */
class SelectionViewModelProvider(private val fragment: VoiceNewsletterSelectionFragment) : () -> HoroscopeViewModel {
    override fun invoke(): HoroscopeViewModel {
        val provider = ViewModelProvider(fragment.viewModelStore, fragment.defaultViewModelProviderFactory)
        val modelClass = HoroscopeViewModel::class.java
        // canonicalName is null for local and anonymous classes, and requireNotNull then throws
        // IllegalArgumentException.
        val canonicalName = requireNotNull(modelClass.canonicalName) { "Local and anonymous classes can not be ViewModels" }
        // The key matches the provider's default key for this class, so by-class lookups elsewhere
        // share the same instance.
        return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass)
    }
}
