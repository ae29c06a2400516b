package app.profile.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment

/**
 * The account page's profile photo (kind 0): offers the gallery (0) or the camera (1), which
 * AccountDialogClickListener starts.
 */
class CoverImageClickListener(private val fragment: AccountFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val options = arrayOf(fragment.getString(R.string.select_image), fragment.getString(R.string.take_picture))
        AlertDialog.Builder(fragment.requireContext())
            .setItems(options, AccountDialogClickListener(fragment))
            .show()
    }
}
