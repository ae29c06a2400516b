/*
 * Returns the view model held under a key in the store's map a if it is of the requested class.
 * Otherwise it asks the factory to create one and puts the result under that key.
 */
package app.viewmodel

import androidx.lifecycle.U_2
import androidx.lifecycle.W_2
import androidx.lifecycle.Y_2
import androidx.lifecycle.Z_2
import B0.d_2
import kotlin.reflect.KClass

public class ViewModelProviderImpl(
    public val store: Z_2,
    public val factory: W_2,
    public val extras: CreationExtras
) {
    @Suppress("UNCHECKED_CAST")
    public fun <T : U_2> getViewModel(
        key: String,
        modelClass: KClass<T>
    ): T {
        // A missing key yields null, which isInstance rejects, so the creation path runs.
        val viewModel = store.a[key] as U_2?

        if (modelClass.isInstance(viewModel)) {
            (factory as? Y_2)?.d(viewModel!!)
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }

        // Copying keeps the key added next out of the shared extras.
        val mutableExtras = MutableCreationExtras(extras)
        mutableExtras[d_2.a] = key
        // The factory's b method is tried first. On AbstractMethodError the code falls back to c
        // with the Java class, and then to a.
        return try {
            factory.b(modelClass, mutableExtras)
        } catch (e: AbstractMethodError) {
            try {
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                factory.c(modelClass.java, mutableExtras)
            } catch (e: AbstractMethodError) {
                @Suppress("DEPRECATION")
                factory.a(modelClass.java)
            }
        }.also {
            // A view model replaced under the same key gets cleared
            (store.a.put(key, it) as U_2?)?.c()
        } as T
    }
}
