package app.widget

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Adds a child to a parent once; a child already there only takes the new layout params.
 */
object ViewAttacher {
    fun attach(parent: ViewGroup, child: View, params: ViewGroup.LayoutParams) {
        if (child.parent === parent) {
            child.layoutParams = params
        } else {
            (child.parent as? ViewGroup)?.removeView(child)
            parent.addView(child, params)
        }
    }

    fun setAccessibilityDelegate(view: View, delegate: View.AccessibilityDelegate) {
        view.accessibilityDelegate = delegate
    }

    fun setAttachListener(view: View, listener: View.OnAttachStateChangeListener) {
        view.addOnAttachStateChangeListener(listener)
    }
}

fun ViewGroup.attach(child: View, params: ViewGroup.LayoutParams) = ViewAttacher.attach(this, child, params)

/**
 * Lets a layer be read out as text and not as a button.
 */
class LayerAccessibilityDelegate : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = android.widget.TextView::class.java.name
        info.isClickable = false
    }
}
