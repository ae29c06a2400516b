/*
 * Builds the action button used by ZentaBexLayerView: a single-line button whose text keeps its
 * own letter case, with a click listener made from SecurityState and that layer view.
 */
package app.layers

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton

class ActionButtonFactory(
    private val context: Context,
    private val layerView: ZentaBexLayerView
) : () -> AppCompatButton {
    override fun invoke(): AppCompatButton {
        // A new button is made on every invoke, so callers should keep the instance they get.
        return AppCompatButton(context, null).apply {
            isAllCaps = false
            setSingleLine(true)
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            setOnClickListener(SecurityState(layerView))
        }
    }
}
