package app.views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * The view-binding lookup: a view by id below [root], or null.
 */
object ChildViewFinder {
    fun find(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)
}
