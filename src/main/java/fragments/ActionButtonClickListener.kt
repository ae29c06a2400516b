package fragments

import android.view.View
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.activity.HomeActivity

/**
 * The profile page's edit button: opens the profile form.
 */
class ActionButtonClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        HomeActivity.navigate(R.id.updateProfileFragment)
    }
}
