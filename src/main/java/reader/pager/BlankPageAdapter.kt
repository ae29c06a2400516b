package reader.pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import n2.a_2

/**
 * The page count is whatever was last written to count. Nothing here reacts when count changes.
 */
class BlankPageAdapter : a_2() {

    @JvmField
    var count: Int = 0

    // Page count
    override fun c(): Int {
        return count
    }

    // Whether the page view belongs to the given page object
    override fun f(view: View, o: Any): Boolean {
        // Each page object from e is its own view, so a page matches only the view created for it.
        return view == o
    }

    // Creates an empty page
    override fun e(pager: ViewPager, i: Int): Any {
        val view = View(pager.context)
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
        pager.addView(view)
        return view
    }

    // Removes a page
    override fun b(pager: ViewPager, o: Any) {
        pager.removeView(o as View)
    }
}
