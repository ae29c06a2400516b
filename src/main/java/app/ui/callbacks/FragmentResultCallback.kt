/*
 * Mode 0 renders an article resource in an `ArticleDetailFragment`. Other modes treat the result
 * as a `ScreenshotSortType` and forward it to the `sortListener` of a `ScreenshotSortDialog`.
 */
package app.ui.callbacks

import androidx.fragment.app.Fragment
import app.ui.sort2.ScreenshotSortDialog
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.enums.ScreenshotSortType
import com.zenmefen.edergi.ui.fragment.article.ArticleDetailFragment

class FragmentResultCallback(
    val fragment: Fragment,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val callback = fragment
when(mode){0 -> {
(callback as ArticleDetailFragment).renderArticle(p1 as Resource<Article>)
            }
            else -> {
                val screenshotSort = p1 as ScreenshotSortType
                (callback as ScreenshotSortDialog).sortListener?.let {
                    // The shared static `selectedPosition` is updated before the listener runs, so
                    // the listener already sees the new value.
                    ScreenshotSortType.selectedPosition = screenshotSort.value
                    it.invoke(screenshotSort)
                }
            }
        }
    }
}
