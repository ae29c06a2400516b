package app.reels

import android.os.Bundle
import android.view.View
import app.holder.CommentCountViewHolder
import app.startup2.StartupHelper
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.activity.HomeActivity

/**
 * kind 1: a tap on an article card opens the article's detail page with the article in its
 * arguments, as [app.holders.ArticleClickListener] does for the grid cells.
 */
class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) {
            val article = (target as CommentCountViewHolder).article ?: return
            val bundle = Bundle()
            bundle.putSerializable(StartupHelper.ab(), article)
            HomeActivity.navigateTo(R.id.articleDetailFragment, bundle)
        }
    }
}
