package app.callbacks2

import androidx.lifecycle.ViewModelProvider
import com.zenmefen.edergi.viewmodel.auth.VerifySmsCodeViewModel
import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment

/**
 * Resolves VerifySmsCodeViewModel from the fragment's own ViewModelStore, factory and creation
 * extras. Every call for this fragment gets the same stored instance.
 */
class ViewModelInitializer(val owner: VerifySmsCodeFragment) : () -> VerifySmsCodeViewModel {

    override fun invoke(): VerifySmsCodeViewModel {
        val viewModelStore = owner.viewModelStore
        val defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory
        val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
        val modelClass = VerifySmsCodeViewModel::class.java
        val key = modelClass.canonicalName
        // A null key means the class cannot be keyed, so this throws instead of storing under a
        // bad key.
        if (key == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
        // This matches ViewModelProvider's default key format, so default lookups elsewhere share
        // this instance.
        return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$key", modelClass)
    }
}
