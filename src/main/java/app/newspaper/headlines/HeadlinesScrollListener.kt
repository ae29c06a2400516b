package app.newspaper.headlines

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CarouselBindingBase2
import com.zenmefen.edergi.ui.fragment.newspaper.NewspapersFragment

class HeadlinesScrollListener(
    val binding: CarouselBindingBase2,
    val fragment: NewspapersFragment,
) : RecyclerView.OnScrollListener() {

    // Pull-to-refresh is only allowed while the list is scrolled to the top.
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        binding.refreshLayout.isEnabled = !recyclerView.canScrollVertically(-1) && fragment.firstLoad
    }
}
