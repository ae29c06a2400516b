package ui.feedback

import android.content.DialogInterface
import com.zenmefen.edergi.ui.activity.HomeActivity

/**
 * The button of the alert shown once the feedback is sent: closes the alert and leaves the form.
 */
class RetryDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        HomeActivity.NavigationHelper.clearBackStack()
    }
}
