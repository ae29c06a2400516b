package interviewsection

import android.view.View
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.activity.HomeActivity

/**
 * The home feed's "more" on the interviews row: opens the interviews list.
 */
class InterviewsMoreClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        HomeActivity.NavigationHelper.navigateTo(R.id.interviewsFragment, null)
    }
}
