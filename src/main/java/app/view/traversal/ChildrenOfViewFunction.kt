/*
 * Maps a view to an iterator over its children, or to null for non-groups.
 */
package app.view.traversal

import android.view.View
import android.view.ViewGroup

val ChildrenOfViewFunction = { view: View ->
    if (view is ViewGroup) ChildViewIterator(view) else null
}
