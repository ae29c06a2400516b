package viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextPairBaseBinding
import com.zenmefen.edergi.data.model.entity.account.PushObjectFilter

/**
 * A row of the push object filter list: the filter it shows, its binding, and what a tap on it does.
 */
class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var filter: PushObjectFilter? = null
    lateinit var binding: TextPairBaseBinding
    var clickListener: ((PushObjectFilter) -> Unit)? = null
}
