package state

/**
 * The outcome of a block run on a SerialRunner: [Ok] with its value or [Thrown] with its failure.
 */
sealed class BlockResult<out T, out E : Throwable>
