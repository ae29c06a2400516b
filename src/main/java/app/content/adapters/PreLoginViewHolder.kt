package app.content.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IconGridBindingBase

/** A row of the sign-in invitation list; the adapter stores the row's binding once. */
class PreLoginViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var binding: IconGridBindingBase
}
