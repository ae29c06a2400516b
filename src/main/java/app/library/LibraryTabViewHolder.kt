/*
 * Tab cell that shows its state by swapping background and text colour: active uses the selected
 * drawable with black text, inactive the unselected drawable with white text.
 */
package app.library

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextRowBindingBase
import com.zenmefen.edergi.R

class LibraryTabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var binding: TextRowBindingBase

    fun setActive(active: Boolean) {
        // binding must be set before the first call, or the lateinit access throws.
        val context = itemView.context
        val containerName = binding
        if (active) {
            containerName.rowLayout.setBackgroundResource(R.drawable.ic_button_selected)
            containerName.rowText.setTextColor(ContextCompat.getColor(context, R.color.black))
        } else {
            containerName.rowLayout.setBackgroundResource(R.drawable.ic_button_unselected)
            containerName.rowText.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }
}
