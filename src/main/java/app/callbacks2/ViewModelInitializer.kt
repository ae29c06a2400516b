package app.callbacks2

import app.callbacks.RepositoryViewModel
import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment

/**
 * Resolves RepositoryViewModel from the fragment's own ViewModelStore, factory and creation
 * extras. Every call for this fragment gets the same stored instance.
 */
class ViewModelInitializer(val owner: VerifySmsCodeFragment) : () -> RepositoryViewModel {

    override fun invoke(): RepositoryViewModel {
        val viewModelStore = owner.viewModelStore
        val defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory
        val defaultViewModelCreationExtras = owner.defaultViewModelCreationExtras
        val provider = G0.T_2.a(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras,
            RepositoryViewModel::class.java,
            "modelClass",
        )
        val modelClass = R0.s_2.a(RepositoryViewModel::class.java, "modelClass", "modelClass")
        val key = B0.e_2.a(modelClass)
        // A null key means the class cannot be keyed, so this throws instead of storing under a
        // bad key.
        if (key == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
        // This matches ViewModelProvider's default key format, so default lookups elsewhere share
        // this instance.
        return provider.a("androidx.lifecycle.ViewModelProvider.DefaultKey:$key", modelClass) as RepositoryViewModel
    }
}
