package authsupport

import android.view.View
import com.zenmefen.edergi.ui.activity.HomeActivity

/**
 * The code page's close button: back to the previous screen.
 */
class CloseClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        HomeActivity.NavigationHelper.clearBackStack()
    }
}
