/*
 * Dispatches by kind: 0 forwards a Boolean to a FragmentFlowHandler, 1 cancels a
 * CropImageActivity's result, and 2 sets a ReaderFragment's favorite icon. Any other kind pushes
 * an article list into a ContentLoaderViewHolder.
 */
package app.callbacks

import app.callbacks2.FragmentFlowHandler
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment
import app.holders.ContentLoaderViewHolder
import com.zenmefen.edergi.data.model.entity.content.Article
import com.canhub.cropper.CropImageActivity

class ReaderCallbackDispatcher(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            (target as FragmentFlowHandler)(arg as Boolean)
            Unit
        }
        1 -> {
            (target as CropImageActivity).setResultCancel()
            Unit
        }
        2 -> {
            (target as ReaderFragment).setFavoriteIcon(arg as Boolean)
            Unit
        }
        else -> { (target as ContentLoaderViewHolder).run {
            (arg as List<Article>?).let { articles ->
                progressView.setArticles(articles)
                // page follows the number of articles shown, so a null list resets it to 0.
                page = articles?.size ?: 0
            }
        }
            Unit
        }
    }
}
