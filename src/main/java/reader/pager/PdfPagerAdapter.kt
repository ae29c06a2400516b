/*
 * Backs a ViewPager of PDF pages where each position is either pending with no file yet or ready
 * with a path. resetPages replaces the whole list and rebuilds every page. updatePagePath upgrades
 * one entry and reloads its view if that view is alive. instantiateItem builds a PdfView for a
 * position and records it in pdfViews, and destroyItem recycles that view and drops its record.
 * Taps on any page are forwarded to the fragment's toggleControls.
 */
package reader.pager

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment
import androidx.viewpager.widget.PagerAdapter
import reader.PdfView

class PdfPagerAdapter(
    @JvmField val fragment: ReaderFragment,
    pages: List<PageState>
) : PagerAdapter(), PdfView.OnPdfClickListener {

    /**
     * One state per pager position; getCount returns its size.
     */
    @JvmField
    var pages: MutableList<PageState> = pages.toMutableList()

    /**
     * Holds only the views currently instantiated, keyed by position, so updatePagePath can reach
     * a page already on screen.
     */
    @JvmField
    val pdfViews = SparseArray<PdfView>()

    sealed class PageState {
        data class PendingPage(val index: Int) : PageState() {
            override fun toString(): String = "Pending(index=$index)"
        }

        data class ReadyPage(val path: String) : PageState() {
            override fun toString(): String = "Ready(path=$path)"
        }
    }

    /**
     * An index out of range is ignored; if no live view exists, only the state changes and the
     * path is applied at the next instantiateItem.
     */
    fun updatePagePath(index: Int, path: String) {
        if (index in pages.indices) {
            pages[index] = PageState.ReadyPage(path)
            pdfViews[index]?.apply {
                // The old rendering is stopped and recycled before loading the new path; any error
                // is swallowed so the load still runs.
                try {
                    binding.pdfView.stopFling()
                    binding.pdfView.recycle()
                } catch (_: Throwable) {
                }
                setPathAndLoadImmediately(path)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * For example, total 3 with paths {1: "a", 5: "b"} gives [Pending(0), Ready(a), Pending(2)];
     * key 5 is dropped as out of range.
     */
    fun resetPages(total: Int, paths: Map<Int, String>) {
        pages = MutableList<PageState>(total) { index ->
            PageState.PendingPage(index)
        }.apply {
            paths.forEach { (index, path) ->
                if (index in indices) {
                    this[index] = PageState.ReadyPage(path)
                }
            }
        }.toMutableList()
        notifyDataSetChanged()
    }

    override fun onPdfClick() {
        fragment.toggleControls()
    }

    // Page count
    override fun getCount(): Int {
        return pages.size
    }

    // Whether the page view belongs to the given page object
    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }

    // Creates the page view for position i
    override fun instantiateItem(pager: ViewGroup, i: Int): Any {
        val ctx = pager.context
        val pdfView = PdfView(ctx).apply {
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            onPdfClickListener = this@PdfPagerAdapter
        }

        when (val state = pages[i]) {
            is PageState.ReadyPage -> {
                pdfView.path = state.path
                pdfView.visibility = View.VISIBLE
            }

            is PageState.PendingPage -> {
                // A pending page gets a null path but stays visible.
                pdfView.path = null
                pdfView.visibility = View.VISIBLE
            }
        }

        pager.addView(pdfView)
        // Replaces any earlier view recorded at this position.
        pdfViews.put(i, pdfView)
        return pdfView
    }

    // Releases and removes a page view
    override fun destroyItem(pager: ViewGroup, position: Int, o: Any) {
        val pdfView = o as PdfView
        try {
            pdfView.binding.pdfView.stopFling()
            pdfView.binding.pdfView.recycle()
        } catch (_: Throwable) {
        }

        pager.removeView(pdfView)
        // Matches by identity rather than by the position argument, so a newer view stored under
        // the same key is left in place.
        for (index in 0 until pdfViews.size()) {
            val key = pdfViews.keyAt(index)
            if (pdfViews[key] === pdfView) {
                pdfViews.remove(key)
                break
            }
        }
    }

    // Always report the item as changed so every page is rebuilt
    override fun getItemPosition(`object`: Any): Int {
        // -2 is PagerAdapter.POSITION_NONE.
        return -2
    }
}
