package state

/**
 * Nothing as the error type lets Ok be returned as Result2<T, out Throwable>.
 */
data class Ok<T>(val result: T) : Result2<T, Nothing>()
