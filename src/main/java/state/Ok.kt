package state

/**
 * Nothing as the error type lets Ok be returned as BlockResult<T, out Throwable>.
 */
data class Ok<T>(val result: T) : BlockResult<T, Nothing>()
