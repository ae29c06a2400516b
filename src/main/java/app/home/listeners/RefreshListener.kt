package app.home.listeners

import android.os.Handler
import android.os.Looper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.content.adapters.ContentContainerAdapter
import app.feed.ViewActionTask
import com.zenmefen.edergi.ui.fragment.home.HomeFragment

/**
 * Pull to refresh on the home feed: every section is created again, which loads its content
 * again; pulling stays off for 4 s, as after a reload.
 */
class RefreshListener(private val fragment: HomeFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val binding = fragment.binding ?: return
        binding.refreshLayout.isRefreshing = false
        fragment.refreshEnabled = false
        binding.refreshLayout.isEnabled = false
        binding.listView.adapter = ContentContainerAdapter(fragment.contentRepository)
        Handler(Looper.getMainLooper()).postDelayed(ViewActionTask(fragment, 1), 4000)
    }
}
