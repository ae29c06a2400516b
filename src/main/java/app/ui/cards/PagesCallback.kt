package app.ui.cards

import com.zenmefen.edergi.data.model.entity.content.DiscoverPage

/**
 * Hands the loaded discover pages to the completion (kind 0: the discover page's load).
 */
class PagesCallback(val completion: (Any?) -> Unit, val kind: Int) : (List<DiscoverPage>) -> Unit {
    override fun invoke(pages: List<DiscoverPage>) {
        completion(pages)
    }
}
