/*
 * Supplies a lazily requested value whose source depends on kind. Kind 0 fetches the
 * ResourceViewModel scoped to the category fragment, using its store, default factory and default
 * creation extras. Any other kind needs a ProcessDataManagerImpl target and returns the static
 * call's result.
 */
package app.home.listeners

import androidx.lifecycle.ViewModelProvider
import app.content.ui.ResourceViewModel
import com.zenmefen.edergi.ui.fragment.home.CategoryFragment
import com.google.firebase.sessions.ProcessDataManagerImpl

class CategoryViewModelProvider(
    private val target: Any,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val b = target as CategoryFragment
                val viewModelStore = b.viewModelStore
                val defaultViewModelProviderFactory = b.defaultViewModelProviderFactory
                val defaultViewModelCreationExtras = b.defaultViewModelCreationExtras

                val viewModelProvider = ViewModelProvider.create(
                    viewModelStore,
                    defaultViewModelProviderFactory,
                    defaultViewModelCreationExtras
                )

                val modelClass = ResourceViewModel::class
                val canonicalName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")

                // This is the key that ViewModelProvider uses for a plain class lookup. Other
                // default lookups on this fragment therefore share the cached instance, and
                // repeated invocations return it instead of creating a new one.
                viewModelProvider["androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass]
            }
            else -> {
                val b = target as ProcessDataManagerImpl
                ProcessDataManagerImpl.a(b)
            }
        }
    }
}
