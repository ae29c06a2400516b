/*
 * Main-thread runnable that marks itself signaled and wakes every thread waiting on it.
 */
package anr

class TickSignal : Runnable {
    var signaled = false
        private set

    @Synchronized
    override fun run() {
        signaled = true
        (this as java.lang.Object).notifyAll()
    }
}
