package search

import android.view.View
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.activity.HomeActivity

/**
 * kind 1: the search field of the home feed's header opens the search screen.
 */
class SearchClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> HomeActivity.NavigationHelper.navigateTo(R.id.searchFragment, null)
        }
    }
}
