/*
 * Scroll listener that starts loading the next page of articles when layoutManager.q1() reaches
 * N() - 1, unless a load is already running or the last page has been reached.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.ui.fragment.article.ArticlesFragment

class ArticlesPaginationListener(
    val layoutManager: GridLayoutManager,
    val fragment: ArticlesFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lastItemPosition = layoutManager.N() - 1
        val lastVisibleItemPosition = layoutManager.q1()

        // This runs on every scroll event; while isLoading is set, repeated events cannot request
        // the page again. Example: N() of 20 gives 19, and q1() of 19 passes because 19 <= 19.
        if (!fragment.getViewModel().isLoading && lastItemPosition <= lastVisibleItemPosition) {
            if (!fragment.getViewModel().isLastPage) {
                // When the fragment has no category loaded, the id from StartupHelper.hj() is used
                // instead.
                val categoryId =
                    (fragment as? ArticlesFragment)?.categoryResource?.data?.id ?: app.startup2.StartupHelper.hj()
                fragment.getViewModel().loadArticles(categoryId)
            }
        }
    }
}
