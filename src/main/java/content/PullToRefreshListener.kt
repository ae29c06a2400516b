package content

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenmefen.edergi.ui.fragment.magazine.MagazinesFragment

/** Pull to refresh on the magazines page: the category's magazines are fetched again. */
class PullToRefreshListener(private val fragment: MagazinesFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = fragment.refresh()
}
