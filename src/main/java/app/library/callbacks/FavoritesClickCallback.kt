/*
 * Handles several unrelated events; mode chooses how the argument and target are read. Mode 0
 * treats the argument as an index into the FavoritesFragment adapter and unfavourites that item
 * through the view model. Mode 1 treats it as a Boolean and, when true, switches a favorites row's
 * menu icon to the selected bookmark. Any other mode treats it as a tag list and, when the list is
 * non-empty, runs the target as a no-argument function. The target must have the type its mode
 * casts to, or a ClassCastException follows.
 */
package app.library.callbacks

import app.callback.ActionFunction
import app.library.IssueFavoriteListViewHolder
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.fragment.library.FavoritesFragment

class FavoritesClickCallback(
    private val target: Any,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                // The index must be an Int. Values below 0 or at or past the adapter size,
                // including any index into an empty or null list, do nothing.
                val index = it as Int
                if (index >= 0) {
                    val fragment = target as FavoritesFragment
                    if (index < (fragment.favoritesAdapter.items?.size ?: 0)) {
                        val itemList = fragment.favoritesAdapter.items
                        val selectedItem = itemList?.get(index)
                        if (selectedItem != null) {
                            // Items with an additionId are unfavourited with it and complete via
                            // FavoritesFilter, which drops that addition. Others pass null and
                            // complete via ActionCallback mode 0, which drops that issue. A null
                            // issueId is sent as an empty string.
                            if (!selectedItem.additionId.isNullOrEmpty()) {
                                val viewModel = fragment.getViewModel()
                                val issueIdValue = selectedItem.issueId
                                val additionIdValue = selectedItem.additionId
                                val filter = FavoritesFilter(fragment, selectedItem)
                                viewModel.unfavReadable(
                                    issueIdValue ?: "",
                                    additionIdValue,
                                    ActionFunction(filter, 1)
                                )
                            } else {
                                val viewModel = fragment.getViewModel()
                                val issueIdValue = selectedItem.issueId
                                val completion = ActionCallback(0, fragment, selectedItem)
                                viewModel.unfavReadable(
                                    issueIdValue ?: "",
                                    null,
                                    ActionFunction(completion, 1)
                                )
                            }
                        }
                    }
                }
            }

            1 -> {
                val isFree = it as Boolean
                if (isFree) {
                    // In mode 1 the target must be an IssueFavoriteListViewHolder. A false
                    // argument leaves the icon as it is.
                    val bookmarkIcon = target as IssueFavoriteListViewHolder
                    bookmarkIcon.binding.menuButton.setImageResource(R.drawable.ic_bookmark_selected)
                }
            }

            else -> {
                // A null or empty tag list skips the call. In this mode the target must be a () ->
                // Unit.
                @Suppress("UNCHECKED_CAST")
                val tags = it as List<String>?
                if (!tags.isNullOrEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    val setNotification = target as () -> Unit
                    setNotification.invoke()
                }
            }
        }
    }
}
