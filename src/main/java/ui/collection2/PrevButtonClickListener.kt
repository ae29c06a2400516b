package ui.collection2

import android.view.View
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.activity.navigate

/** The content row's search button: opens search. */
class PrevButtonClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        HomeActivity.navigate(R.id.push_search)
    }
}
