/*
 * Click listener that maps a header tap to story navigation by layout direction: previous story
 * when the header is laid out left to right, next story otherwise.
 */
package peltedor.group.view

import android.view.View
import android.widget.RelativeLayout
import app.util.isLayoutLtr

internal class HeaderClickListener(private val headerLayout: RelativeLayout, private val presenter: GroupView) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (headerLayout.isLayoutLtr()) {
            presenter.showPreviousStory()
        } else {
            presenter.showNextStory(true)
        }
    }
}
