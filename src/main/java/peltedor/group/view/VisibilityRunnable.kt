/*
 * Runnable that chooses its action by kind: 0 resumes a GroupView and passes false to onPullDown,
 * while any other kind marks a ProgressLayerHolder as NotHiding and makes its view visible.
 */
package peltedor.group.view

import android.view.View
import app.layout.StoryLayoutManager

internal class VisibilityRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val b = target as GroupView
                b.resume()
                b.onPullDown.invoke(false)
            }
            else -> {
                val b = target as StoryLayoutManager.ProgressLayerHolder
                b.hidingState = StoryLayoutManager.HidingState.NotHiding
                b.view.visibility = View.VISIBLE
            }
        }
    }
}
