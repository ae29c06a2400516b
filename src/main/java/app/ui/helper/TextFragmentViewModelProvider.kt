/*
 * Fetches the NewspaperViewModel scoped to the text fragment's ViewModelStore, so repeated calls
 * return the same instance while that store lives.
 */
package app.ui.helper

import androidx.lifecycle.ViewModelProvider
import app.text.NewspaperViewModel
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterTextFragment

/** Returns the [NewspaperViewModel] instance. */
internal class TextFragmentViewModelProvider(
    private val fragment: VoiceNewsletterTextFragment,
) : () -> NewspaperViewModel {

    override fun invoke(): NewspaperViewModel {
        // Built from this fragment's viewModelStore and default factory.
        val factory = ViewModelProvider(fragment.viewModelStore, fragment.defaultViewModelProviderFactory)
        val kClass = NewspaperViewModel::class.java
        val canonicalName = kClass.canonicalName
        // Throws IllegalArgumentException when the class has no canonical name.
        requireNotNull(canonicalName) { "Local and anonymous classes can not be ViewModels" }
        // Uses the same key as ViewModelProvider.get(Class), so code calling the plain get
        // receives this instance.
        return factory.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
            kClass
        )
    }
}
