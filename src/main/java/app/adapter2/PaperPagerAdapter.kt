/*
 * Supplies a two-page pager whose pages are PaperListView grids: page 0 is set to the Magazine
 * kind and page 1 to Newspaper. Each page gets a new PaperAdapter, a vertical GridLayoutManager
 * using the same tablet/phone column rule as PaperAdapter's cell sizing, and an inset decoration.
 * It then receives this adapter's current keyword and papers. paperViews tracks live pages from
 * instantiateItem until destroyItem. Setting papers or keyword here does not update pages already
 * created.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import app.grid.decoration.GridInsetDecoration
import app.ui.binding.RecyclerBaseBinding
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import reader.PaperKind
import reader.PaperListView

@Suppress("DEPRECATION")
class PaperPagerAdapter: PagerAdapter() {

    var papers: ArrayList<PaperMeta>? = null
    var keyword: String? = null

    val paperViews = ArrayList<PaperListView>()

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The page object returned by instantiateItem is the view itself, so identity settles the
        // match.
        return view == obj
    }

    /**
     * The fixed count of two matches the position mapping, where 0 is Magazine and any other
     * position is Newspaper.
     */
    override fun getCount() = 2

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context

        val paperView = PaperListView(context)

        paperView.binding = RecyclerBaseBinding.inflate(LayoutInflater.from(context), paperView, true)
        paperView.adapter = PaperAdapter()

        val recyclerView = paperView.binding.recyclerView
        Emag.getAppContext()
        val layoutSpecs = LayoutSpecs
        val isTablet = layoutSpecs.isTablet()
        val spanCount = if (isTablet) 3 else 2

        val layoutManager = GridLayoutManager(Emag.getAppContext(), spanCount, GridLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager

        val decoration = GridInsetDecoration(
            2,
            layoutSpecs.dpToPx(10),
            layoutSpecs.dpToPx(10),
            layoutSpecs.dpToPx(10),
            layoutSpecs.dpToPx(10)
        )
        val paperRecycler = paperView.binding.recyclerView

        paperRecycler.addItemDecoration(decoration)

        // This reuses the PaperAdapter stored on the page, so later updates through
        // paperView.adapter reach the shown grid.
        paperView.binding.recyclerView.adapter = paperView.adapter

        // A recycled page may still be attached to its previous parent
        if (paperView.parent != null) {
            val parent = paperView.parent as ViewGroup
            parent.removeView(paperView)
        }

        container.addView(paperView)

        paperViews.add(paperView)

        // Type, keyword and papers are set after the page is attached and tracked.
        paperView.type = if (position == 0) PaperKind.Magazine else PaperKind.Newspaper
        paperView.keyword = keyword
        paperView.papers = papers

        return paperView
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // Stops tracking the page before detaching it from the pager.
        paperViews.remove(item as PaperListView)
        container.removeView(item as View)
    }
}
