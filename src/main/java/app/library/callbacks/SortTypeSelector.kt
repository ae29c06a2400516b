package app.library.callbacks

import app.ui.sort2.IssueFavoriteSortDialogFragment
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.enums.IssueFavoriteSortType
import com.zenmefen.edergi.ui.fragment.library.FavoritesFragment

// Closes the sort dialog and publishes the chosen sort type to the favorites view model.
class SortTypeSelector(
    val dialog: IssueFavoriteSortDialogFragment,
    val fragment: FavoritesFragment,
) : Function1<IssueFavoriteSortType, Unit> {
    override fun invoke(type: IssueFavoriteSortType) {
        // The dialog is dismissed before the choice is published.
        dialog.dismiss()
        val viewModel = fragment.getViewModel()
        // postValue hands the value to the main thread, so observers get it later as a success
        // Resource.
        viewModel.sortType.postValue(Resource.success(type))
    }
}
