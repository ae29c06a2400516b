/*
 * Pager adapter for preview pages: one page for newspapers, five otherwise. Each page it creates
 * gets its index, the current isLoaded flag and this adapter as its PDF click listener. The
 * adapter forwards those clicks to the lambda given at construction.
 */
package com.zenmefen.edergi.ui.adapters.pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.ui.activity.PreviewActivity
import com.zenmefen.edergi.ui.fragment.reader.PreviewFragment
import com.zenmefen.edergi.ui.page.PreviewPage

class PreviewPagerAdapter(private val onPdfClick: () -> Unit) : PagerAdapter(), PreviewPage.OnPdfClickListener {

    /**
     * Both secondary constructors use the owner's hideLayout as the PDF click action.
     */
    constructor(previewFragment: PreviewFragment) : this(previewFragment::hideLayout)
    constructor(previewActivity: PreviewActivity) : this(previewActivity::hideLayout)

    /**
     * Copied into each page only when the page is created, so changing it later leaves existing
     * pages untouched.
     */
    var isLoaded = false
    var pages = ArrayList<PreviewPage>()

    override fun getCount(): Int {
        // Read on every call, so the count follows ReadingContext.paperType at the moment the
        // pager asks.
        return if (ReadingContext.paperType == PaperType.Newspaper) 1 else 5
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val previewPage = PreviewPage(container.context)
        container.addView(previewPage)
        previewPage.index = position
        previewPage.isLoaded = isLoaded
        previewPage.onPdfClickListener = this
        pages.add(previewPage)
        return previewPage
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o
    }

    // remove page from list which when destroyed
    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
        if (any is PreviewPage) {
            pages.remove(any)
        }
    }

    /**
     * Matches the stored index, not the list position, because pages is kept in creation order. A
     * position with no attached page does nothing.
     */
    fun reloadItemAt(position: Int) {
        pages.forEach { if (it.index == position) it.showPage() }
    }

    override fun onPdfClicked() {
        onPdfClick()
    }
}
