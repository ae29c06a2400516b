/*
 * Feeds a PaperAdapter only the papers whose type matches this view's kind, and refreshes the
 * whole list on each assignment.
 */
package reader

import app.adapter2.PaperAdapter
import android.content.Context
import android.widget.RelativeLayout
import app.ui.binding.RecyclerBaseBinding
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.enums.PaperType

class PaperListView(context: Context) : RelativeLayout(context) {

    var papers: List<PaperMeta>? = null
        set(value) {
            field = value
            // adapter must be assigned before papers is set, because reading it earlier throws
            // UninitializedPropertyAccessException.
            val adapter = adapter
            // Magazine keeps only magazines. Any other kind, including a null type, keeps only
            // newspapers. Changing type afterwards does not refilter the list until papers is set
            // again.
            if (type == PaperKind.Magazine) {
                adapter.papers = value?.filter { it.type == PaperType.Magazine }
            } else {
                adapter.papers = value?.filter { it.type == PaperType.Newspaper }
            }
            adapter.notifyDataSetChanged()
        }

    var keyword: String? = null
    var type: PaperKind? = null
    lateinit var binding: RecyclerBaseBinding
    lateinit var adapter: PaperAdapter
}
