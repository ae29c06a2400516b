package state

/**
 * Nothing as the value type lets Thrown be returned as Result2<T, out Throwable>.
 */
data class Thrown<E : Throwable>(val throwable: E) : Result2<Nothing, E>()
