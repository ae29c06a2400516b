/*
 * Shows a list of strings as title rows, treating a null list as empty. Each holder's binding is
 * built by hand from the inflated view. The title view is looked up by id, and if it is missing,
 * creation stops with an exception.
 */
package app.ui.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.newsletter2.TextHolder
import app.paper.viewmodel.ViewFinder
import app.ui.binding.ItemTitleBinding2
import com.zenmefen.edergi.R
import app.startup2.StartupHelper

class TextAdapter : RecyclerView.Adapter<TextHolder?>() {

    var items: List<String?>? = null

    override fun getItemCount(): Int {
        if (items == null) {
            return 0
        }
        return items!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextHolder {
        val view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_title, parent, false)
        val holder = TextHolder(view)
        val titleView = ViewFinder.find<TextView>(view, R.id.titleView)
        if (titleView == null) {
            val missingId = view.getResources().getResourceName(R.id.titleView)
            // The message joins StartupHelper.jhv() with the resource name of the missing id.
            throw NullPointerException(StartupHelper.jhv() + missingId)
        }

        // The layout root must be a RelativeLayout; otherwise this cast throws ClassCastException.
        val binding = ItemTitleBinding2(view as RelativeLayout, titleView)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: TextHolder, position: Int) {
        val text: String? = items?.get(position)
        holder.binding.titleView.setText(text)
    }
}
