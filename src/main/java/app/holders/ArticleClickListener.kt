package app.holders

import android.os.Bundle
import android.view.View
import app.startup2.StartupHelper
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.activity.HomeActivity

/**
 * A tap on an article cell opens the article's detail page with the article in its arguments.
 */
class ArticleClickListener(val holder: ArticleViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        val article = holder.article ?: return
        val bundle = Bundle()
        bundle.putSerializable(StartupHelper.ab(), article)
        HomeActivity.navigateTo(R.id.articleDetailFragment, bundle)
    }
}
