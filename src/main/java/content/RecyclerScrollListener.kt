package content

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HomeBinding
import com.zenmefen.edergi.ui.fragment.magazine.MagazinesFragment

/** Pull to refresh on the magazines page is allowed only while the list is at its top. */
class RecyclerScrollListener(private val binding: HomeBinding, private val fragment: MagazinesFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        binding.refreshLayout.isEnabled = !recyclerView.canScrollVertically(-1) && fragment.isFirstLoad
    }
}
