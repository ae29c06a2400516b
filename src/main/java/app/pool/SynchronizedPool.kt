/*
 * Wraps SimplePool's acquire and release in a single private lock, so concurrent callers never
 * interleave changes to the slots and size.
 */
package app.pool

/**
 * 线程安全实现
 */
class SynchronizedPool<T : Any>(maxPoolSize: Int) : SimplePool<T>(maxPoolSize) {

    /**
     * A private lock keeps outside code from synchronizing on the same monitor.
     */
    private val lock = Any()

    override fun acquire(): T? {
        synchronized(lock) {
            return super.acquire()
        }
    }

    override fun release(instance: T): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }

}
