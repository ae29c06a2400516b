/*
 * Runs a block and returns its value as Ok, or any caught Throwable as Thrown, so failures travel
 * as values.
 */
package state

import java.util.concurrent.Callable

class BlockCallable<T>(val block: () -> T ) : Callable<BlockResult<T, out Throwable>> {
    override fun call(): BlockResult<T, out Throwable> =
        try {
            Ok(block())
        } catch (e: Throwable) {
            Thrown(e)
        }
}
