/*
 * Click handler whose action depends on mode. Mode 0 closes the account page and, if a foreground
 * activity exists, switches HomeActivity to its default tab; any other mode passes the view
 * holder's adapter position to its listener.
 */
package app.profile.listeners

import android.view.View
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment
import app.library.IssueLibraryItemViewHolder

class ActionClickListener(
    val target: Any,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                with(target as AccountFragment) {
                    closePage()
                    // The cast throws if the foreground activity is not a HomeActivity.
                    if (Emag.foregroundActivity != null)
                        (Emag.foregroundActivity as HomeActivity).selectDefaultTab()
                }
            }
            else -> {
                with(target as IssueLibraryItemViewHolder) {
                    listener?.invoke(bindingAdapterPosition)
                }
            }
        }
    }
}
