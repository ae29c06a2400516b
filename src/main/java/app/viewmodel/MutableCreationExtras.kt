package app.viewmodel

/**
 * Implementation of the [CreationExtras] that can be modified by [set] function.
 *
 * @constructor Creates new instance of [MutableCreationExtras]
 * @param initialExtras [CreationExtras] to copy initial values from
 */
public class MutableCreationExtras(
    initialExtras: CreationExtras = Empty
) : CreationExtras() {
    init {
        // Entries are copied into this instance's own map, so later set calls never change
        // initialExtras.
        data.putAll(initialExtras.data)
    }

    /**
     * Returns the value associated with [key], or `null` if the key is not in the map.
     */
    public operator fun <T : Any?> get(key: Key<T>): T? {
        // The cast is unchecked. Only the Key<T> type ties the stored value to T.
        @Suppress("UNCHECKED_CAST")
        return data[key] as T?
    }

    /**
     * Associates [value] with provided [key]. When [get] will be called with the
     * same [key] as key in this call, [get] will return provided [value]
     *
     * @param key key to which [value] will be associated
     * @param value any value
     */
    public operator fun <T> set(key: Key<T>, value: T) {
        data[key] = value
    }
}
