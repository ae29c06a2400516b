/*
 * Click listener with the opposite mapping to HeaderClickListener: next story when the header is
 * laid out left to right, previous story otherwise.
 */
package peltedor.group.view

import android.view.View
import android.widget.RelativeLayout
import app.util.isLayoutLtr

internal class HeaderToggleListener(private val headerLayout: RelativeLayout, private val presenter: GroupView) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (headerLayout.isLayoutLtr()) {
            presenter.showNextStory(true)
        } else {
            presenter.showPreviousStory()
        }
    }
}
