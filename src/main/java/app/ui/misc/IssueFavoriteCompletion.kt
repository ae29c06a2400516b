package app.ui.misc

import com.zenmefen.edergi.ui.fragment.home.IssuesFragment

/** kind 1: an issue page's favourite removal; on success its star shows the issue as not favourite. */
class IssueFavoriteCompletion(private val target: Any, private val kind: Int) : BooleanObserver {
    override fun invoke(value: Boolean) {
        if (kind == 1 && value) (target as IssuesFragment).updateFavoriteButton(false)
    }
}
