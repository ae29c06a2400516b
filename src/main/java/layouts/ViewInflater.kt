package layouts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates a layout with the inflater of the given view's context.
 */
object ViewInflater {
    @JvmStatic
    fun inflate(view: View, layout: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(view.context).inflate(layout, root, attachToRoot)
}
