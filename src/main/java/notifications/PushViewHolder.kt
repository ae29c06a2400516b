package notifications

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ArticleBaseBinding
import com.obsalio.ObsalioInbox
import com.obsalio.ObsalioPushObject

/**
 * A row of the push inbox: the bound push object, the inbox its read status is written to, and
 * the row's delete action, which gets the row's position.
 */
class PushViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var binding: ArticleBaseBinding
    var pushObject: ObsalioPushObject? = null
    var inbox: ObsalioInbox? = null
    var scrollRunnable: ((Any?) -> Any?)? = null
}
