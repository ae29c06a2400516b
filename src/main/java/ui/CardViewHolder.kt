/*
 * RecyclerView holder carrying a binding model that must be set before it is read.
 */
package ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IconGridBindingBase

class CardViewHolder(v: View): RecyclerView.ViewHolder(v) {
    lateinit var model: IconGridBindingBase
}
