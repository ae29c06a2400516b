package app.ui.callbacks

import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import app.ui.binding.HomeBindingBase
import com.zenmefen.edergi.ui.fragment.article.ArticleDetailFragment
import com.zenmefen.edergi.ui.utils.LayoutSpecs

/**
 * Keeps the redirect (load more) button of the article page above the related section: while that
 * section is still below the screen the button rests at -20 dp with 15 dp padding; once it scrolls
 * in, the button rises by the part of it that shows.
 */
class ItemBoundListener(
    private val binding: HomeBindingBase,
    private val fragment: ArticleDetailFragment,
) : NestedScrollView.OnScrollChangeListener {

    // The first time the button settles, the scroll is put back once to where it was.
    private var firstSettle = true

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val relatedHeight = binding.progressLayout.height
        // Distance from the visible bottom of the scroll view to the bottom of its content.
        val hidden = binding.tabsContainer.bottom - (binding.scrollView.height + scrollY)
        val params = binding.loadMoreButton.layoutParams as RelativeLayout.LayoutParams
        if (hidden >= relatedHeight) {
            if (params.bottomMargin > LayoutSpecs.dpToPx(-20)) {
                params.bottomMargin = LayoutSpecs.dpToPx(-20)
                binding.loadMoreButton.setPadding(0, 0, 0, LayoutSpecs.dpToPx(15))
                if (firstSettle) {
                    v.scrollTo(oldScrollX, oldScrollY)
                    firstSettle = false
                }
            }
        } else {
            val diff = relatedHeight - hidden
            params.bottomMargin = diff + LayoutSpecs.dpToPx(-20)
            binding.loadMoreButton.setPadding(0, 0, 0, LayoutSpecs.dpToPx(if (diff > 20) 0 else 20 - diff))
            binding.loadMoreButton.layoutParams = params
        }
    }
}
