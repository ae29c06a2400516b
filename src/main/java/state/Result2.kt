package state

/**
 * The outcome of a block run on a SerialRunner: [Ok] with its value or [Thrown] with its failure.
 */
sealed class Result2<out T, out E : Throwable>
