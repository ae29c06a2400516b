/*
 * Shows a paper type filter's count, wrapped in parentheses, in the title text.
 */
package app.library

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.entity.account.PaperTypeFilter
import app.content.ui.ContentFilterListener
import app.ui.binding.TextPairBaseBinding
import app.holders.Bindable

class PaperTypeFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable {
    var filter: PaperTypeFilter? = null
    var listener: ContentFilterListener? = null
    lateinit var binding: TextPairBaseBinding

    override fun bind() {
        val value = filter
        val view = binding.titleText
        // The template prints the count as it is: a count of 12 shows "(12)", and a null filter
        // shows "(null)".
        view.text = "(${value?.count})"
    }
}
