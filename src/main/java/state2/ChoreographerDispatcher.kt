/*
 * Obtains the main thread's Choreographer once, at object initialization, by running getInstance
 * on Dispatchers.Main.immediate and blocking until it finishes.
 */
package state2

import android.view.Choreographer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

internal object ChoreographerDispatcher: ElementWithKey {
    val choreographer = runBlocking(Dispatchers.Main.immediate) { Choreographer.getInstance() }
}
