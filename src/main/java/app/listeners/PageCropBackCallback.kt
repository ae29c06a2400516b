/*
 * Back-press handler for the page crop screen: it navigates up and restores the reader with a
 * transparent status bar.
 */
package app.listeners

import androidx.navigation.fragment.NavHostFragment
import androidx.activity.OnBackPressedCallback
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.reader.PageCropFragment

class PageCropBackCallback(private val pageCropFragment: PageCropFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Disabling itself first stops a second press from navigating twice; later back presses go
        // to other handlers.
        if (isEnabled) {
            isEnabled = false
            NavHostFragment.findNavController(pageCropFragment).navigateUp()
            (Emag.foregroundActivity as HomeActivity).applyTransparentStatusBar()
            HomeActivity.navigateTo(R.id.readerFragment, null)
        }
    }
}
