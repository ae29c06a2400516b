package app.listeners

import android.view.View
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.reader.ShareScreenshotFragment

internal class ShareScreenshotClickListener2(private val fragment: ShareScreenshotFragment) :
    View.OnClickListener {
    /**
     * Navigation is prepared on the foreground HomeActivity first. The cast fails if another
     * activity is in front.
     */
    override fun onClick(p0: View?) {
        (Emag.foregroundActivity as HomeActivity).prepareNavigation()
        S1.c_2.a(fragment).m()
        HomeActivity.navigateTo(R.id.mainNavHostFragment, null)
    }
}
