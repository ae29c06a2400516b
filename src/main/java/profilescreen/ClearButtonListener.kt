package profilescreen

import android.view.View
import com.zenmefen.edergi.ui.activity.HomeActivity

/**
 * The notification page's close button: the page leaves the back stack.
 */
class ClearButtonListener : View.OnClickListener {
    override fun onClick(view: View?) {
        HomeActivity.NavigationHelper.clearBackStack()
    }
}
