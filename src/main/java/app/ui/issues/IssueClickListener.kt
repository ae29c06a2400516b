/*
 * Kind 0 sends the holder's issue id to its onDownloadClick handler. Any other kind calls onClosed
 * on the owner, which must be a ClosedEventOwner.
 */
package app.ui.issues

import android.view.View
import app.ui.overlay.ClosedEventOwner

class IssueClickListener(
    private val owner: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (owner as IssueViewHolder).let {
                it.onDownloadClick?.invoke(it.issue?.id ?: "")
            }

            else -> (owner as ClosedEventOwner).onClosed()
        }
    }
}
