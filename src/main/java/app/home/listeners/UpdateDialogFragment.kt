package app.home.listeners

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zenmefen.edergi.R

/**
 * Asks the user to update the app. Update opens the store link handed in as version (the
 * ForceUpdateManager's update url); later closes the dialog.
 */
class UpdateDialogFragment : DialogFragment() {

    @JvmField
    var url: String? = null

    var version: String?
        get() = url
        set(value) {
            url = value
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.update_dialog_message)
            .setPositiveButton(R.string.update_dialog_update, null)
            .setNegativeButton(R.string.update_dialog_later, null)
            .create()

    override fun onStart() {
        super.onStart()
        // The buttons get the listeners of this dialog's views, which keep it open until they act.
        (dialog as? AlertDialog)?.let {
            it.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(BannerClickListener(this, 0))
            it.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(DialogDismissClickListener(this))
        }
    }
}
