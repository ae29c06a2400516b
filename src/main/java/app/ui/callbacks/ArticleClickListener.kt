/*
 * Routes a click one of two ways: for an article it requests categories and hands the result,
 * wrapped in CompletionCallback with 0, to ArticleShareCallback together with the article id;
 * otherwise it passes the click to ReelsStoryGroupView's static handler.
 */
package app.ui.callbacks

import android.view.View
import com.zenmefen.edergi.ui.fragment.article.ArticleDetailFragment
import app.reels2.ReelsStoryGroupView
import app.callbacks.CompletionCallback

/**
 * type 0 expects an ArticleDetailFragment as target; any other value expects a ReelsStoryGroupView.
 */
class ArticleClickListener(
    val target: Any?,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (type == 0) {
            val fragment = target as ArticleDetailFragment
            // If no article or id is loaded, this becomes an empty string, so the share callback
            // never receives null.
            val id = fragment.articleResource?.data?.id ?: ""
            fragment.getViewModel().contentRepository.getCategories(
                CompletionCallback(ArticleShareCallback(fragment, id), 0)
            )
        } else {
            ReelsStoryGroupView.handleClick(target as ReelsStoryGroupView)
        }
    }
}
