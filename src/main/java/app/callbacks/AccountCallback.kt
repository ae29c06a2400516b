/*
 * Routes one untyped Function1 call by the constructor's type code: codes 0 and 2 hand a nullable
 * list to a lambda target, 1 hands it a Boolean, 3 submits a nullable string through the target
 * fragment's view model with an EmptyListener, and any other code shows a download status on a
 * favorite row.
 */
package app.callbacks

import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment
import app.library.IssueFavoriteItemViewHolder
import app.profile.listeners.EmptyListener

class AccountCallback(
    private val target: Any,
    private val type: Int
): Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when(type) {
            0 -> {
                (target as (List<*>?) -> Unit).invoke(p1 as List<*>?)
            }
            1 -> {
                (target as (Boolean) -> Unit).invoke(p1 as Boolean)
            }
            2 -> {
                (target as (List<*>?) -> Unit).invoke(p1 as List<*>?)
            }
            3 -> {
                (target as AccountFragment).viewModel.submit(
                    p1 as String?,
                    EmptyListener()
                )
            }
            else -> {
                // Any status other than Downloaded dims the row to 0.2 alpha and turns clicks off;
                // a null argument fails the cast before either branch runs.
                val downloaded = p1 as DownloadStatus is DownloadStatus.Downloaded
                val holder = target as IssueFavoriteItemViewHolder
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
