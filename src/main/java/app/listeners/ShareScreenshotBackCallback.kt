/*
 * Handles back on the share-screenshot screen only once. The callback disables itself, leaves the
 * fragment's destination and then navigates the main host.
 */
package app.listeners

import androidx.navigation.fragment.NavHostFragment
import androidx.activity.OnBackPressedCallback
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.reader.ShareScreenshotFragment

internal class ShareScreenshotBackCallback(private val fragment: ShareScreenshotFragment) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (isEnabled) {
            // Disabling first means later back presses skip this callback and go to the next
            // handler.
            isEnabled = false
            (Emag.foregroundActivity as HomeActivity).prepareNavigation()
            NavHostFragment.findNavController(fragment).navigateUp()
            HomeActivity.navigateTo(R.id.mainNavHostFragment, null)
        }
    }
}
