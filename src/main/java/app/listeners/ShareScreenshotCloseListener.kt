/*
 * Closes the share-screenshot screen on click with the same steps as the back callback but with no
 * one-shot guard, so each click repeats all three steps.
 */
package app.listeners

import androidx.navigation.fragment.NavHostFragment
import android.view.View
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.reader.ShareScreenshotFragment

internal class ShareScreenshotCloseListener(private val fragment: ShareScreenshotFragment) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        (Emag.foregroundActivity as HomeActivity).prepareNavigation()
        NavHostFragment.findNavController(fragment).navigateUp()
        HomeActivity.navigateTo(R.id.mainNavHostFragment, null)
    }
}
