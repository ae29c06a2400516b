/*
 * Contract for an object pool where acquire may return null and release reports whether the
 * instance was kept.
 */
package app.pool

interface Pool<T> {
    fun acquire(): T?
    fun release(instance: T): Boolean
}
