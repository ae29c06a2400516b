package app.favorites

import com.zenmefen.edergi.ui.fragment.home.IssuesFragment

/** kind 1: an issue page's add-favourite result; on success its star shows the issue as favourite. */
fun CallbackFunction(target: Any, kind: Int): (Boolean) -> Unit = { added ->
    if (kind == 1 && added) (target as IssuesFragment).updateFavoriteButton(true)
}
