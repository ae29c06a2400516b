package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenmefen.edergi.ui.fragment.newspaper.NewspapersFragment

/**
 * Pull to refresh on the newspapers page: the papers are fetched again.
 */
class SafeFrame(private val fragment: NewspapersFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = fragment.refreshPapers()
}
