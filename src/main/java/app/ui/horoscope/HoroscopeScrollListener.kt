/*
 * Keeps the horoscope fragment's header in step with its grid list. On every scroll it shows
 * imageView only while the first item is visible, and it shifts topLayout up by the list's whole
 * vertical scroll offset.
 */
package app.ui.horoscope

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.ui.fragment.horoscope.HoroscopeFragment

class HoroscopeScrollListener(private val fragment: HoroscopeFragment) : RecyclerView.OnScrollListener() {
  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    val scrolledY = recyclerView.computeVerticalScrollOffset()
    val manager = recyclerView.layoutManager
    // Throws ClassCastException unless the list uses a GridLayoutManager.
    val layoutManager: LinearLayoutManager = manager as GridLayoutManager
    fragment.binding?.imageView?.visibility = if (layoutManager.findFirstVisibleItemPosition() == 0) View.VISIBLE else View.GONE
    val headerLayout = fragment.binding?.topLayout
    if (headerLayout != null) {
      // Moves the header up together with the scrolled content.
      val headerParams = headerLayout.layoutParams as RelativeLayout.LayoutParams
      // An offset of 120 px gives topMargin -120.
      headerParams.topMargin = scrolledY * (-1)
      fragment.binding?.topLayout?.layoutParams = headerParams
    }
  }
}
