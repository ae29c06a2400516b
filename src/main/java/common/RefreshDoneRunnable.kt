package common

import com.zenmefen.edergi.ui.fragment.magazine.MagazinesFragment

/** Some time after a refresh of the magazines page (kind 1), pulling to refresh is allowed again. */
class RefreshDoneRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        val fragment = target as MagazinesFragment
        fragment.isFirstLoad = true
        fragment.binding?.refreshLayout?.isEnabled = true
    }
}
