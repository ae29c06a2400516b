/*
 * Consumer switched on kind. Kind 0 gives the DiscoverFragment's adapter a new item list and
 * refreshes it. Any other kind treats the value as a DownloadStatus and enables or dims an
 * IssueFavoriteListViewHolder's right panel.
 */
package app.discover.support

import app.library.IssueFavoriteListViewHolder
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.ui.fragment.discover.DiscoverFragment

class DispatchingConsumer(
    val target: Any,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                (target as DiscoverFragment).adapter.run {
                    // The list cast is unchecked, so element types are not verified here.
                    items = value as List<Nothing>
                    refresh()
                }
            }

            else -> {
                // Only Downloaded makes the panel opaque and clickable; every other status sets it
                // to 0.2 alpha and turns off clicks.
                if (value as DownloadStatus is DownloadStatus.Downloaded) {
                    target as IssueFavoriteListViewHolder
                    target.binding.panelRight.run {
                        alpha = 1f
                        isClickable = true
                    }
                } else {
                    target as IssueFavoriteListViewHolder
                    target.binding.panelRight.run {
                        alpha = 0.2f
                        isClickable = false
                    }
                }
            }
        }
    }
}
