package app.ui.adapter2

import android.view.View
import app.newsletter2.PlainHolder

/**
 * A tap on a speed row: the row's speed becomes the selected one and goes to the adapter's
 * listener, then every row is redrawn so the filled icon follows the stored selection.
 */
class SpeedItemClickListener(private val adapter: SpeedAdapter, private val holder: PlainHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val type = adapter.speedTypes.getOrNull(holder.bindingAdapterPosition) ?: return
        adapter.selectedType = type
        adapter.listener?.invoke(type)
        adapter.notifyDataSetChanged()
    }
}
