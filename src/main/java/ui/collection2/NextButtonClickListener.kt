package ui.collection2

import android.view.View
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.activity.navigate

/** The content row's settings button: opens the settings. */
class NextButtonClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        HomeActivity.navigate(R.id.push_settings)
    }
}
