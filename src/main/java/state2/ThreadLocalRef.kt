/*
 * Looks up a per-thread value in an atomically swapped snapshot keyed by thread id; the main
 * thread always gets null.
 */
package state2

import java.util.concurrent.atomic.AtomicReference

class ThreadLocalRef<T> {
    val records = AtomicReference<w.a_2>(w.b_2.a)
    var fallbackValue: Any? = null;

    fun get(): T? {
        val id = Thread.currentThread().id
        if (id == MainThreadInfo.mainThreadId) return null
        val current = records.get()
        // Entries occupy indices 0 to a-1; when a is 0, high is -1, so get returns null.
        var high = current.a - 1
        var index = -1
        if (high != -1) {
            val keys = current.b
            if (high != 0) {
                // binary search over the sorted thread ids
                var low = 0
                while (low <= high) {
                    // The unsigned shift keeps the midpoint correct even if low + high overflows;
                    // with keys 3, 7, 9 and id 7, mid is 1 and matches immediately.
                    val mid = (low + high) ushr 1
                    val diff = keys[mid] - id
                    if (diff < 0L) {
                        low = mid + 1
                    } else if (diff > 0L) {
                        high = mid - 1
                    } else {
                        index = mid
                        break
                    }
                }
            } else if (keys[0] == id) {
                index = 0
            }
        }
        if (index >= 0) {
            @Suppress("UNCHECKED_CAST")
            return current.c[index] as T
        }
        return null
    }
}
