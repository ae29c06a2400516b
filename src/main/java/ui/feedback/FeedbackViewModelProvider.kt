/*
 * Returns the FeedbackViewModel scoped to the fragment's ViewModelStore. The fragment's default
 * factory creates it on first use, and it is reused after that. The key matches the default key
 * that ViewModelProvider.get(Class) builds from the canonical class name, so a plain
 * get(FeedbackViewModel::class.java) on the same store yields the same instance.
 */
package ui.feedback

import androidx.lifecycle.ViewModelProvider
import com.zenmefen.edergi.ui.fragment.setting.FeedbackFragment
import com.zenmefen.edergi.viewmodel.setting.FeedbackViewModel

class FeedbackViewModelProvider(val fragment: FeedbackFragment) : Function0<FeedbackViewModel> {
    override fun invoke(): FeedbackViewModel {
        val viewModelStore = fragment.viewModelStore
        val defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
        val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
        val modelClass = FeedbackViewModel::class
        // The canonical name is null only for local or anonymous classes, so this throw is not
        // reached for a named class.
        val canonicalName = modelClass.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass.java)
    }
}
