package app.library.callbacks

import android.view.View
import app.crypto.BundleStore
import app.startup2.StartupHelper
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.activity.HomeActivity

/**
 * kind 1 is the suggested-issues row's "see all": the shared bundle gets the magazines page's
 * position (0) and category code (all) that the page reads when it opens, then the magazines tab
 * is selected. Other kinds do nothing here.
 */
class SortToggleListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) {
            val extras = BundleStore.provider.get().extras
            extras.putInt(StartupHelper.hzo(), 0)
            extras.putString(StartupHelper.izb(), StartupHelper.hj())
            (Emag.foregroundActivity as? HomeActivity)?.selectPrimaryTab()
        }
    }
}
