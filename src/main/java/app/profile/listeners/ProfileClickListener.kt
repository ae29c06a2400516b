package app.profile.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.library.callbacks.ActionCallback
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment

/**
 * The account page's sign-out row: a progress dialog stays up while the view model signs out,
 * then ActionCallback (kind 1) takes the page back to a guest session.
 */
class ProfileClickListener(private val fragment: AccountFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val dialog = AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialog).create()
        dialog.setView(fragment.layoutInflater.inflate(R.layout.dialog_progress, null))
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        fragment.viewModel.logOut(ActionCallback(1, fragment, dialog))
    }
}
