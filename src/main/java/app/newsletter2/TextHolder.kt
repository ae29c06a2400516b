package app.newsletter2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemTitleBinding2

class TextHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Reading binding before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemTitleBinding2
}
