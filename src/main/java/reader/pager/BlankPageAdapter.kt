package reader.pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.PagerAdapter

/**
 * The page count is whatever was last written to count. Nothing here reacts when count changes.
 */
class BlankPageAdapter : PagerAdapter() {

    @JvmField
    var count: Int = 0

    // Page count
    override fun getCount(): Int {
        return count
    }

    // Whether the page view belongs to the given page object
    override fun isViewFromObject(view: View, o: Any): Boolean {
        // Each page object from e is its own view, so a page matches only the view created for it.
        return view == o
    }

    // Creates an empty page
    override fun instantiateItem(pager: ViewGroup, i: Int): Any {
        val view = View(pager.context)
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
        pager.addView(view)
        return view
    }

    // Removes a page
    override fun destroyItem(pager: ViewGroup, i: Int, o: Any) {
        pager.removeView(o as View)
    }
}
