/*
 * Yields the view itself, then, for a ViewGroup, all of its descendants in depth-first pre-order.
 */
package app.view.traversal

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

class ViewTreeYieldingBuilder(val view: View) {
    suspend fun SequenceScope<View>.buildTree() {
        yield(view)
        if (view is ViewGroup) yieldAll(ViewTreeSequence(view))
    }
}
