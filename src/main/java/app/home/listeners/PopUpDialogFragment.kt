package app.home.listeners

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zenmefen.edergi.R

/**
 * Invites a guest to sign in. Sign in closes it and opens the home screen's sign-in tab; close
 * only closes it.
 */
class PopUpDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.guest_popup_message)
            .setPositiveButton(R.string.guest_popup_sign_in, null)
            .setNegativeButton(R.string.guest_popup_close, null)
            .create()

    override fun onStart() {
        super.onStart()
        (dialog as? AlertDialog)?.let {
            it.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(HomeDialogDismissClickListener(this))
            it.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(ClickHandler(this, 0))
        }
    }
}
