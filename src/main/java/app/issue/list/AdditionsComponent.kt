package app.issue.list

import com.zenmefen.edergi.managers.GenericEventManager

/**
 * kind 0: an issue was added to the favourites (true), so its row shows it as favourite. Any
 * other kind: the issues tab was opened by an account (its id handed in), which sends the
 * newspaper page click event.
 */
class AdditionsComponent(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> if (p as Boolean) (target as FavoriteIssueViewHolder).updateFavorite(true)
            else -> GenericEventManager.postNewspaperPageClickEvent()
        }
    }
}
