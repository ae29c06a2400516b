package ui.collection

/** kind 0: an issue row was added to the favourites; on success the row shows it as favourite. */
class FavIssueCallback(private val target: Any, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (kind == 0 && success) (target as IssueViewHolder).setFavorite(true)
    }
}
