package app.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TitleBinding
import com.zenmefen.edergi.data.model.entity.content.PaperMeta

/** A paper found by the search, as one title row. */
class PaperViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var paperMeta: PaperMeta? = null
    lateinit var binding: TitleBinding
}
