/*
 * Closes the sort dialog, then publishes the chosen ScreenshotSortType to the screenshots view
 * model.
 */
package app.library.callbacks

import app.ui.sort2.ScreenshotSortDialog
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.enums.ScreenshotSortType
import com.zenmefen.edergi.ui.fragment.library.ScreenshotsFragment

class SortTypeSelectedHandler(
    private val screenshotSortDialog: ScreenshotSortDialog,
    private val screenshotsFragment: ScreenshotsFragment
) : Function1<ScreenshotSortType, Unit> {
    override fun invoke(p1: ScreenshotSortType) {
        screenshotSortDialog.dismiss()
        // postValue may be called from any thread; observers receive the value later on the main
        // thread.
        screenshotsFragment.getViewModel().sortType.postValue(Resource.success(p1))
    }
}
