/*
 * Closes the sort sheet, then posts the chosen type as a successful Resource to the library view
 * model's sortType. postValue lets this run from any thread.
 */
package app.library.callbacks

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.enums.LibrarySortType
import com.zenmefen.edergi.ui.fragment.library.LibraryFragment
import app.ui.sort2.LibrarySortDialog

class LibrarySortCallback(
    private val sheet: LibrarySortDialog,
    private val fragment: LibraryFragment,
) : (LibrarySortType) -> Unit {

    override fun invoke(type: LibrarySortType) {
        sheet.dismiss()
        fragment.viewModel.sortType.postValue(Resource.success(type))
    }
}
