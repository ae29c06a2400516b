package header

import android.view.View
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.activity.HomeActivity

/**
 * kind 2: the menu button of the home feed's header opens the application settings.
 */
class HeaderButtonClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> HomeActivity.NavigationHelper.navigateTo(R.id.appSettingsFragment, null)
        }
    }
}
