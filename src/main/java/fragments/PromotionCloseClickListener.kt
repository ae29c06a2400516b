package fragments

import android.view.View
import com.zenmefen.edergi.ui.activity.HomeActivity

/**
 * The promotion code page's close button: back to the previous screen.
 */
class PromotionCloseClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        HomeActivity.NavigationHelper.clearBackStack()
    }
}
