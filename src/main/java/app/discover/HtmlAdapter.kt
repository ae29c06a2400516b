/*
 * Shows a single row whose title is the html property rendered to plain text.
 */
package app.discover

import android.text.Html
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.holders.HtmlViewHolder
import app.ui.binding.ItemTitleBindingBase
import app.views.ViewInflater

class HtmlAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var html: String? = null

    override fun getItemCount(): Int {
        // Always reports one row, even when html is null.
        return 1
    }

    /**
     * When html is null, the row keeps whatever text the view already had.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as HtmlViewHolder
        val htmlData = html
        if (htmlData != null) {
            // toString() keeps the rendered characters but drops the styling spans.
            holder.binding!!.titleView.text = Html.fromHtml(htmlData, 0).toString()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(viewGroup, 2131624088, viewGroup, false)
        ObjectCallback.assertViewsValid(view, view)
        val holder = HtmlViewHolder(view)
        holder.binding = ItemTitleBindingBase.bind(view)
        return holder
    }
}
