package callback

import app.discover.DiscoverHolder
import com.zenmefen.edergi.data.model.entity.content.DiscoverPage

/**
 * kind 3: the discover pages of the home feed's discover row, handed to its holder's adapter. A
 * null list leaves the row as it is.
 */
class BookmarkResultCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val pages = result as List<DiscoverPage>? ?: return
                val adapter = (target as DiscoverHolder).adapter
                adapter.items = pages
                adapter.notifyDataSetChanged()
            }
        }
    }
}
