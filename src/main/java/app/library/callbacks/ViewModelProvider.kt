/*
 * Supplies a fragment's view model lazily, choosing its type by idx. With idx 0 it returns a
 * ScreenshotsViewModel, and with any other idx a ShareScreenshotViewModel. The instance comes from
 * the fragment's own ViewModelStore, so repeated calls reuse it until that store is cleared. The
 * androidx class is written out in full because this class has the same name.
 */
package app.library.callbacks

import com.zenmefen.edergi.viewmodel.library.ScreenshotsViewModel
import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.ui.fragment.BaseFragment
import com.zenmefen.edergi.viewmodel.reader.ShareScreenshotViewModel
import com.zenmefen.edergi.ui.fragment.library.ScreenshotsFragment
import com.zenmefen.edergi.ui.fragment.reader.ShareScreenshotFragment

internal class ViewModelProvider(private val frame: BaseFragment, private val idx: Int) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return when (idx) {
            0 -> {
                // The frame must match idx, otherwise this cast throws ClassCastException.
                val fragment = frame as ScreenshotsFragment
                androidx.lifecycle.ViewModelProvider(fragment.viewModelStore, fragment.defaultViewModelProviderFactory)[
                    ScreenshotsViewModel::class.java]
            }
            else -> {
                val fragment = frame as ShareScreenshotFragment
                androidx.lifecycle.ViewModelProvider(fragment.viewModelStore, fragment.defaultViewModelProviderFactory)[ShareScreenshotViewModel::class.java]
            }
        }
    }
}
