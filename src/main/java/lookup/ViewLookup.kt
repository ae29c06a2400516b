package lookup

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Finds a view by id below [root] (the view-binding lookup).
 */
object ViewLookup {
    fun <T : View> findChildViewById(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)
}
