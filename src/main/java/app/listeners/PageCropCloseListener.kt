/*
 * Close-button handler for the page crop screen; it leaves the screen the same way the back
 * callback does.
 */
package app.listeners

import androidx.navigation.fragment.NavHostFragment
import android.view.View
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.reader.PageCropFragment

class PageCropCloseListener(private val pageCropFragment: PageCropFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (Emag.foregroundActivity as HomeActivity).applyTransparentStatusBar()
        NavHostFragment.findNavController(pageCropFragment).navigateUp()
        HomeActivity.navigateTo(R.id.readerFragment, null)
    }
}
