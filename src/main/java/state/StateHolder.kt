package state

import threading.LockOwner
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds a value together with the SerialRunner and the lock owner used to access it
 */
class StateHolder<T : Any>(t: T, stateRunner: SerialRunner) {
    val runner = stateRunner
    val value = t
    val run = AtomicBoolean()
    /**
     * StateAccessor compares this lock's owner thread with the caller to choose inline or queued
     * access.
     */
    val lock = LockOwner()
}
