package magazines

import com.zenmefen.edergi.ui.fragment.magazine.MagazinesFragment

/** The magazines page's refresh has run: the indicator stops and pulling is off for a while. */
class MagazinesRefreshTask(private val fragment: MagazinesFragment) : Runnable {
    override fun run() {
        fragment.isFirstLoad = false
        fragment.binding?.refreshLayout?.isEnabled = false
        fragment.binding?.refreshLayout?.isRefreshing = false
    }
}
