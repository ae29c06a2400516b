package discoversection

import android.view.View
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.activity.HomeActivity

/**
 * The home feed's "more" on the discover row: opens the discover page.
 */
class DiscoverMoreClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        HomeActivity.NavigationHelper.navigateTo(R.id.discoverFragment, null)
    }
}
