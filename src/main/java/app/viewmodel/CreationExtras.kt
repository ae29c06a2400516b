package app.viewmodel

/**
 * `Map`-like data structure that carries extra information required to instantiate a view model.
 *
 * The default implementation that can be modified is [MutableCreationExtras].
 *
 * @see MutableCreationExtras
 */
public abstract class CreationExtras internal constructor() {
    /**
     * Key for [CreationExtras]. [CreationExtras] maps keys to their instances and allows
     * to retrieve them in type-safe manner. [T] is a type of the value that this [Key] represents.
     *
     * ```
     * // Creating a CreationExtras with a single key-value
     * val extra = MutableCreationExtras().apply { this[MY_KEY] = "some value" }
     * // Retrieving value for a key directly
     * val myValue: String? = extra[MY_KEY]
     * ```
     */
    public interface Key<T>

    /**
     * Map of all elements of the [CreationExtras]
     */
    internal val data: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * [CreationExtras] without any values.
     */
    public object Empty : CreationExtras()
}
