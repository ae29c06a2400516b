package app.content.ui

import ui.collection.IssueViewHolder

/** kind 1: an issue row's favourite was taken out; on success the row shows it as not favourite. */
class ToggleBookmarkCallback(private val target: Any, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (kind == 1 && success) (target as IssueViewHolder).setFavorite(false)
    }
}
