/*
 * One click listener serves two views, chosen by kind. The target is cast to the type that kind
 * expects, so a wrong pairing throws a ClassCastException when tapped.
 */
package app.library.callbacks

import android.os.Bundle
import android.view.View
import app.holders.ArticleCounterViewHolder
import app.startup2.StartupHelper
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.library.BookmarksFragment

/**
 * Kind 0 switches the bookmarks to the carousel style; kind 1 opens the tapped article card's
 * detail page.
 */
class GridToggleListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as BookmarksFragment).setPresentationStyle(CollectionPresentationStyle.Carousel)
            else -> {
                // A card with no article set ignores the tap. Otherwise the whole article travels
                // in the bundle.
                val article = (target as ArticleCounterViewHolder).article ?: return
                val bundle = Bundle()
                bundle.putSerializable(StartupHelper.ab(), article)
                HomeActivity.navigateTo(R.id.articleDetailFragment, bundle)
            }
        }
    }
}
