package net.zennedor

import ui.collection2.PaperFavoriteViewHolder

/** kind 3: a paper's latest issue was added to the favourites; on success the row shows it as favourite. */
class FavoriteIssueCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (kind == 3 && p1 as Boolean) (target as PaperFavoriteViewHolder).setFavorite(true)
    }
}
