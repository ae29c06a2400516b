/*
 * Uses the same type-code dispatch for library rows: type 0 forwards a Boolean to a lambda target,
 * and any other type shows whether an issue is downloaded through the holder root's alpha and
 * clickability.
 */
package app.callbacks

import com.zenmefen.edergi.data.model.enums.DownloadStatus
import app.library.IssueLibraryItemViewHolder

class DownloadButtonCallback(private val target: Any, private val type: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when(type) {
            0 -> {
                (target as (Boolean) -> Unit).invoke(p1 as Boolean)
            }
            else -> {
                // Downloaded gives full opacity and allows clicks; any other status gives 0.2
                // alpha with clicks off.
                val downloaded = p1 as DownloadStatus is DownloadStatus.Downloaded
                val holder = target as IssueLibraryItemViewHolder
                if (downloaded) {
                    holder.binding.root.alpha = 1f
                    holder.binding.root.isClickable = true
                } else {
                    holder.binding.root.alpha = 0.2f
                    holder.binding.root.isClickable = false
                }
            }
        }
    }
}
