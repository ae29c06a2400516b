package state

/**
 * Nothing as the value type lets Thrown be returned as BlockResult<T, out Throwable>.
 */
data class Thrown<E : Throwable>(val throwable: E) : BlockResult<Nothing, E>()
