/*
 * Supplies exactly two tab pages, each a ReadingTypeView holding a grid of page thumbnails.
 * Position 0 gets type Pages and any other position gets Bookmarks. Column count and spacing
 * follow the orientation at creation time: 4 columns with 5 dp in landscape and 3 columns with 7
 * dp otherwise. Views are added to views on creation and removed on destroy.
 */
package reader.pager

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import app.grid.decoration.GridSpacingDecoration
import app.ui.binding.RecyclerBaseBinding
import app.ui.issues.PageThumbnailAdapter
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import n2.a_2
import reader.ReadingType
import reader.ReadingTypeView

class TabPagerAdapter : a_2() {

    /**
     * Kept in creation order, not by position, and may hold fewer than two views.
     */
    @JvmField
    val views = ArrayList<ReadingTypeView>()

    // Page count: pages tab and bookmarks tab
    override fun c(): Int {
        return 2
    }

    // Whether the page view belongs to the given page object
    override fun f(view: View, o: Any): Boolean {
        return view == o
    }

    // Creates the tab page for position i
    override fun e(pager: ViewPager, i: Int): Any {
        val view = ReadingTypeView(pager.context)

        view.binding = RecyclerBaseBinding.inflate(LayoutInflater.from(pager.context), view, true)
        view.adapter = PageThumbnailAdapter()

        // Orientation is read from the application context only when a page is created, so an
        // existing page keeps its grid until it is recreated.
        when {
            Emag.appContext.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> {
                view.binding.recyclerView.layoutManager = GridLayoutManager(4, 0)
                val spacing = LayoutSpecs.dpToPx(5)
                view.binding.recyclerView.i(GridSpacingDecoration(4, spacing))
                view.binding.recyclerView.adapter = view.adapter
            }

            else -> {
                view.binding.recyclerView.layoutManager = GridLayoutManager(3, 0)
                val spacing = LayoutSpecs.dpToPx(7)
                view.binding.recyclerView.i(
                    GridSpacingDecoration(3, spacing)
                )
                view.binding.recyclerView.adapter = view.adapter
            }
        }

        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }

        pager.addView(view)
        views.add(view)
        // Any position other than 0 is treated as the bookmarks tab.
        view.type = when (i) {
            0 -> ReadingType.Pages
            else -> ReadingType.Bookmarks
        }
        return view
    }

    // Removes a tab page
    override fun b(pager: ViewPager, o: Any) {
        views.remove(o as ReadingTypeView)
        pager.removeView(o as View)
    }

}
