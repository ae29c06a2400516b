package settingsui

import android.view.View
import com.zenmefen.edergi.ui.activity.HomeActivity

/**
 * The feedback form's back button: leaves the form for the previous screen.
 */
class BackClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        HomeActivity.NavigationHelper.clearBackStack()
    }
}
