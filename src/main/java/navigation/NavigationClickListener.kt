package navigation

import android.view.View
import com.zenmefen.edergi.ui.activity.HomeActivity

/** kind 1: the back button of a category page goes back to the screen before it. */
class NavigationClickListener(private val kind: Int, private val binding: Any, private val fragment: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> HomeActivity.NavigationHelper.clearBackStack()
        }
    }
}
