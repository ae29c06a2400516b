/*
 * Inflates or binds the feed dialog layout and collects its required child frames by id. Both
 * inflate overloads end in bind, so a missing child always fails there with a NullPointerException
 * naming the id's resource.
 */
package app.prefs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.fentavio.peltedor.R

/**
 * View binding for st_zentabex_dialog: the feed dialog's root, the content holding the group
 * list, and the container of external overlays.
 */
class FeedBinding private constructor(
    val rootLayout: FrameLayout,
    val contentLayout: FrameLayout,
    val stPeltedorDialogLayout: FrameLayout,
    val overlayContainer: FrameLayout,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootLayout

    companion object {
        fun inflate(inflater: LayoutInflater): FeedBinding = inflate(inflater, null, false)

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FeedBinding {
            // Inflates unattached so the returned view is the layout's own root, then adds it by
            // hand. With a null parent, attachToParent has no effect.
            val root = inflater.inflate(R.layout.st_zentabex_dialog, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(rootView: View): FeedBinding {
            // T is inferred from each constructor parameter, so a view of another class fails with
            // ClassCastException rather than the null check.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // The root itself must be a FrameLayout, or the cast throws ClassCastException.
            return FeedBinding(
                rootView as FrameLayout,
                find(R.id.content_layout),
                find(R.id.st_peltedor_dialog_layout),
                find(R.id.overlay_container),
            )
        }
    }
}
