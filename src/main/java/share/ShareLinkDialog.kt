package share

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * A dialog offering a content link. onAction hears which action was taken; copying plays a short
 * animation on the link and the copy icon before the dialog closes.
 */
class ShareLinkDialog : DialogFragment() {
    var onAction: ((ShareAction) -> Unit)? = null
    lateinit var binding: Views

    /** The dialog's link text and copy icon. */
    class Views(val linkText: TextView, val copyIcon: ImageView)

    companion object {
        /** Runs the animation on the view while the dialog is shown. */
        fun playAnimation(dialog: ShareLinkDialog, view: View, animation: Runnable) {
            if (dialog.isAdded) view.post(animation)
        }
    }
}
