package app.ui.misc

import com.zenmefen.edergi.ui.fragment.home.IssuesFragment

/**
 * The answer to an issue page's favourite button (kind 1, target the IssuesFragment): a
 * successful add or remove flips the page's star; a failure leaves it as it is.
 */
class IssueFavoriteCompletion(private val target: Any, private val kind: Int) : BooleanObserver {
    override fun invoke(success: Boolean) {
        val fragment = target as IssuesFragment
        if (success) fragment.updateFavoriteButton(!fragment.isFavorited)
    }
}
