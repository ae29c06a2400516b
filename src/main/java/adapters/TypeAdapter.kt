package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.data.model.enums.GenericMagazineSortType
import com.zenmefen.edergi.ui.viewholders.papers.MagazinesHeaderHolder

/**
 * The one header row of a papers page (title, category picker, sort and layout buttons). The
 * callbacks are handed to the header when it is created, and at once when set later.
 */
class TypeAdapter : RecyclerView.Adapter<MagazinesHeaderHolder>() {

    var contentType: ContentType = ContentType.Magazine

    var headlinesController: MagazinesHeaderHolder? = null

    /** A sort was picked. */
    var resultCallback: ((GenericMagazineSortType) -> Unit)? = null
        set(value) {
            field = value
            headlinesController?.sortCallback = value
        }

    /** A category was picked. */
    var eventCallback: ((Category?) -> Unit)? = null
        set(value) {
            field = value
            headlinesController?.categoryCallback = value
        }

    /** A layout was picked. */
    var contentCallback: ((CollectionPresentationStyle) -> Unit)? = null
        set(value) {
            field = value
            headlinesController?.styleCallback = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagazinesHeaderHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.header_magazines, parent, false)
        return MagazinesHeaderHolder(root, contentType).also { holder ->
            headlinesController = holder
            holder.sortCallback = resultCallback
            holder.categoryCallback = eventCallback
            holder.styleCallback = contentCallback
        }
    }

    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = 101

    override fun onBindViewHolder(holder: MagazinesHeaderHolder, position: Int) {}
}
