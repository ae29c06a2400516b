package app.paper.viewmodel

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Finds a view by id below the given root (the view-binding lookup); null when there is none.
 */
object ViewFinder {
    fun findChildView(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)

    fun <T : View> find(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)
}
