package callbacks

import app.helpers.PaperSorter
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.ui.fragment.home.CategoryFragment

/** kind 1: a category's magazines, shown on its page in the page's sort order. */
class CategoryMagazinesCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val papers = value as List<Paper>? ?: return
                val fragment = target as CategoryFragment
                fragment.adapter.setPapers(PaperSorter.sortPapers(papers, fragment.sortType))
            }
        }
    }
}
