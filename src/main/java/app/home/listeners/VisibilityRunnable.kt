/*
 * Performs one deferred UI action chosen by kind: kind 0 switches a main screen binding to show
 * only its content layout, and any other kind starts the presenter's current group view.
 */
package app.home.listeners

import android.view.View
import app.ui.binding.MainScreenBindingBase

/**
 * Kind 0 needs a MainScreenBindingBase target; other kinds need the type cast below.
 */
class VisibilityRunnable(
    private val target: Any,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val b = target as MainScreenBindingBase
                // Of the six views touched here, only contentLayout ends up visible.
                b.tabList.visibility = View.GONE
                b.emptyView.visibility = View.GONE
                b.contentLayout.visibility = View.VISIBLE
                b.container.visibility = View.GONE
                b.pager.visibility = View.GONE
                b.bottomList.visibility = View.GONE
            }
            else -> {
                val b = target as com.fentavio.peltedor.storylypresenter.PeltedorPresenter
                // Nothing happens when the presenter has no current group view.
                b.currentGroupView()?.start()
            }
        }
    }
}
