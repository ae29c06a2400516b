/*
 * Implements a fixed-capacity object pool as an array-backed stack with no locking. acquire pops
 * the most recently released instance, or returns null when the pool is empty, and release pushes
 * an instance unless the pool is full.
 */
package app.pool

/**
 * 一个简单的非同步安全对象池。
 */
open class SimplePool<T : Any>(maxPoolSize: Int) : Pool<T> {

    private val items: Array<Any?>
    private var size: Int = 0

    /**
     * Capacity is fixed here, and a size of zero or less throws.
     */
    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls(maxPoolSize)
    }

    @Suppress("UNCHECKED_CAST")
    override fun acquire(): T? {
        if (size > 0) {
            val lastPooledIndex = size - 1
            val instance = items[lastPooledIndex] as T
            items[lastPooledIndex] = null
            size--
            return instance
        }
        return null
    }

    override fun release(instance: T): Boolean {
        // The identity scan makes release linear in size and throws if the same instance is
        // released twice.
        for (i in 0 until size) {
            if (items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        // When the pool is full, release returns false and keeps no reference to the instance.
        return false
    }

}
