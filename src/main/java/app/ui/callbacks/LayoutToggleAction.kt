/*
 * Applies a chosen value in one of two ways, picked by status. Status 0 switches the home layout
 * using a Boolean: true hides the header, badge, bottom, progress and load-more views and pins the
 * scroll view to the top, while false restores them with an 80 dp top offset. Any other status
 * forwards a chosen ListenerSpeedType to the dialog's speedHelper.
 */
package app.ui.callbacks

import android.view.View
import android.widget.RelativeLayout
import com.zenmefen.edergi.data.model.enums.ListenerSpeedType
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import app.ui.binding.HomeBindingBase
import app.ui.sort2.ListenerSpeedDialog

class LayoutToggleAction(val target: Any?, val status : Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (status == 0) {
            val state = value as Boolean
            val b1 = target as HomeBindingBase

            if (state) {
                val scrollParams = b1.scrollView.layoutParams as RelativeLayout.LayoutParams
                scrollParams.topMargin = LayoutSpecs.dpToPx(0)
                // Assigning layoutParams back triggers a new layout, so the changed margin takes
                // effect; changing the object alone does not request one.
                b1.scrollView.layoutParams = scrollParams
                b1.headerLayout.visibility = View.GONE
                b1.bottomLayout.visibility = View.GONE
                b1.badgeImage.visibility = View.GONE
                b1.contentLayout.visibility = View.VISIBLE
                b1.progressLayout.visibility = View.GONE
                b1.loadMoreButton.visibility = View.GONE
            } else {
                val scrollParams = b1.scrollView.layoutParams as RelativeLayout.LayoutParams
                scrollParams.topMargin = LayoutSpecs.dpToPx(80)
                b1.scrollView.layoutParams = scrollParams
                b1.contentLayout.visibility = View.GONE
                b1.headerLayout.visibility = View.VISIBLE
                b1.bottomLayout.visibility = View.VISIBLE
                b1.badgeImage.visibility = View.VISIBLE
                b1.progressLayout.visibility = View.VISIBLE
                b1.loadMoreButton.visibility = View.VISIBLE
            }
        } else {
            val speedSelected = value as ListenerSpeedType
            (target as ListenerSpeedDialog).speedHelper?.let {
                // The shared selected position changes only when speedHelper is set, and it
                // changes before the helper runs, so code that reads it inside the helper sees the
                // new value.
                ListenerSpeedType.selectedPosition = speedSelected.value
                it(speedSelected)
            }
        }
    }
}
