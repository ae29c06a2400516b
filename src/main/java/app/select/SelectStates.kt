package app.select

import atomic.Marker

/**
 * State markers used by [SelectImplementation].
 */
internal object SelectStates {
    /**
     * Single shared instances, so states are compared against these exact objects.
     */
    val stateReg = Marker("STATE_REG")
    val stateCompleted = Marker("STATE_COMPLETED")
    val stateCancelled = Marker("STATE_CANCELLED")
}
