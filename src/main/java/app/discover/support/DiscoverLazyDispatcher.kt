package app.discover.support

import app.naming.ClassNameResolver
import app.serial.ComponentInjectable
import app.serial.SerializerDefaults
import app.tasks.ProductInfoCallback
import app.ui.cards.ContentViewModel
import com.zenmefen.edergi.ui.fragment.discover.DiscoverFragment
import viewmodel.ViewModelProviders

/**
 * Lazy factory switched on kind. Kind 0 expects a DiscoverFragment and returns its
 * ContentViewModel; any other kind expects a ComponentInjectable. A target that does not match its
 * kind throws ClassCastException.
 */
class DiscoverLazyDispatcher(
    val target: Any,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModelProvider = ViewModelProviders.create(
                    (target as DiscoverFragment).viewModelStore,
                    target.defaultViewModelProviderFactory,
                    target.defaultViewModelCreationExtras,
                    ContentViewModel::class.java,
                    "modelClass"
                )

                return ProductInfoCallback.kotlinClassOf(ContentViewModel::class.java, "modelClass", "modelClass")
                    .let { viewModelClass ->
                        val canonicalName = ClassNameResolver.canonicalName(viewModelClass)
                            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                        // The default-key format keeps this instance shared with default-keyed
                        // lookups of ContentViewModel in the same store.
                        viewModelProvider.getViewModel(
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
                            viewModelClass
                        ) as ContentViewModel
                    }
            }

            else -> {
                // A null home yields SerializerDefaults.empty, never null.
                return (target as ComponentInjectable).home?.childSerializers() ?: SerializerDefaults.empty
            }
        }
    }
}
