package app.viewmodel

import androidx.lifecycle.U_2
import androidx.lifecycle.W_2
import B0.e_2

/**
 * Factory that takes [ViewModelInitializer]s in its constructor and
 * instantiates [U_2]s.
 *
 * @constructor Creates a [InitializerViewModelFactory] with the given initializers.
 *
 * @param initializers the [ViewModelInitializer]s to instantiate
 * [U_2]s.
 */
public class InitializerViewModelFactory(
    vararg val initializers: ViewModelInitializer<*>
) : W_2 {

    /**
     * Creates a new instance of the given `Class`.
     *
     * If the provided [modelClass] or [extras] result in an exception being thrown
     * when creating the [U_2] instance the exception will be passed through.
     *
     * @param modelClass a `Class` whose instance is requested
     * @param extras extras used as additional information passed to the initializer
     * @return a newly created ViewModel
     * @throws IllegalArgumentException if no initializer has been provided for the given
     * [modelClass].
     * @throws Exception if any thrown exception is thrown from the initializer.
     */
    public override fun c(modelClass: Class<*>, extras: MutableCreationExtras): U_2 {
        // Find the initializer with a clazz that matches the modelClass given
        return initializers.firstOrNull { it.clazz == modelClass.kotlin }
            // Run the initializer, which will call the constructor with the initialization logic
            ?.initializer
            ?.invoke(extras)
            ?: throw IllegalArgumentException(
                "No initializer set for given class ${e_2.a(modelClass.kotlin)}"
            )
    }
}
