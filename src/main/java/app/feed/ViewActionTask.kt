/*
 * Performs one small UI action each time it runs. It scrolls the reel list back to the top, turns
 * pull-to-refresh back on for the home screen, or loads a newsletter's paper logo into a listen
 * row.
 */
package app.feed

import app.helpers.ImageLoader
import app.ui.misc.HomeActionCallback
import app.newsletter2.ListenHolder
import app.newsletter2.ImageReadyCallback
import com.fentavio.peltedor.zentabex.core.STRZentaBexView
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.ui.fragment.home.HomeFragment

/**
 * kind selects the branch: 0 means target is an STRZentaBexView, 1 a HomeFragment, and any
 * other value a ListenHolder. A mismatched target throws ClassCastException.
 */
internal class ViewActionTask(private val target: Any?, private val kind: Int) : Runnable {

    override fun run() {

        // STRZentaBexView
        if (kind == 0) {

            val view = target as STRZentaBexView
            view.reelsListRecyclerView?.scrollToPosition(0)
            return
        }

        // HomeFragment
        if (kind == 1) {

            val homeFragment = target as HomeFragment
            // The flag is always set. If the fragment's binding is null, the refresh layout is
            // left as it was.
            homeFragment.refreshEnabled = true
            homeFragment.binding?.refreshLayout?.setEnabled(true)
            return
        }

        // ListenHolder
        val holder = target as ListenHolder

        // A missing newsletter, paper id or cached meta passes a null URL on to the image loader.
        val meta = CacheManager.getPaperMeta(holder.newsletter?.paperId)
        val logoUrl = meta?.logoUrl

        ImageLoader.loadImage(
            holder.binding.imageView,
            logoUrl,
            ImageReadyCallback(holder),
            HomeActionCallback(holder, 3),
            2
        )
    }
}
