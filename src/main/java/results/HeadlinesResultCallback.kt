package results

import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.NewspaperHeadline
import com.zenmefen.edergi.data.repository.headline
import headlinesection.NewspaperHeadlinesViewHolder

/**
 * kind 3: the newspaper headlines of the home feed's headlines row. The row starts with the dummy
 * headline (the link to all newspapers), so the real ones begin at index 1. The repository hands on
 * the headline issues, shown as headlines; a null list leaves the row as it is.
 */
class HeadlinesResultCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val headlines = (result as List<Issue>?)?.map { it.headline() } ?: return
                val adapter = (target as NewspaperHeadlinesViewHolder).adapter
                val items = ArrayList<NewspaperHeadline>()
                items.add(NewspaperHeadline.dummy)
                items.addAll(headlines)
                adapter.headlines = items
                adapter.notifyDataSetChanged()
            }
        }
    }
}
