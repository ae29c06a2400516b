package app.util

/**
 * A value read and replaced under its own lock.
 */
class ObservableValue<T>(@Volatile var value: T) {
    fun current(): T = value

    fun get(): T = value

    fun update(newValue: T) {
        synchronized(this) { value = newValue }
    }

    fun setValue(block: (T) -> T) {
        synchronized(this) { value = block(value) }
    }

    fun withValue(block: (T) -> Unit) {
        synchronized(this) { block(value) }
    }
}
