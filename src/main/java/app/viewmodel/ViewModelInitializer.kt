package app.viewmodel

import androidx.lifecycle.U_2
import kotlin.reflect.KClass

/**
 * Pairs a view model class with the lambda to call to create it.
 *
 * @param [T] type of [U_2] this initializer creates.
 * @param [clazz] the class of [T] to create.
 * @param [initializer] lambda that creates an instance of [T].
 */
public class ViewModelInitializer<T : U_2>(
    internal val clazz: KClass<T>,
    internal val initializer: (CreationExtras) -> T
)
