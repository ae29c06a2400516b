/*
 * Lazy supplier switched on kind. Kind 0 casts target to DiscoverFragment and returns its
 * ContentViewModel from the fragment's ViewModel store. Any other kind casts target to
 * ComponentInjectable and returns its home's child serializers. A target that does not match its
 * kind fails the cast with ClassCastException.
 */
package app.discover.support

import androidx.lifecycle.ViewModelProvider
import app.serial.ComponentInjectable
import app.serial.SerializerDefaults
import app.ui.cards.ContentViewModel
import com.zenmefen.edergi.ui.fragment.discover.DiscoverFragment

class DiscoverLazyDispatcher(
    val target: Any,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModelProvider = ViewModelProvider(
                    (target as DiscoverFragment).viewModelStore,
                    target.defaultViewModelProviderFactory
                )

                return ContentViewModel::class.java
                    .let { viewModelClass ->
                        val canonicalName = viewModelClass.canonicalName
                            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                        viewModelProvider.get(
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
                            viewModelClass
                        )
                    }
            }

            else -> {
                // A null home falls back to SerializerDefaults.empty.
                return (target as ComponentInjectable).home?.childSerializers() ?: SerializerDefaults.empty
            }
        }
    }
}
