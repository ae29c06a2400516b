/*
 * Supplies the PageCropViewModel scoped to the given fragment, so it can serve as the initializer
 * of a lazy property.
 */
package app.listeners

import androidx.lifecycle.ViewModelProvider
import com.zenmefen.edergi.viewmodel.reader.PageCropViewModel
import com.zenmefen.edergi.ui.fragment.reader.PageCropFragment

class PageCropViewModelProvider(private val pageCropFragment: PageCropFragment) : () -> PageCropViewModel {
    override fun invoke(): PageCropViewModel {
        val viewModelStore = pageCropFragment.viewModelStore
        val factory = pageCropFragment.defaultViewModelProviderFactory
        // Uses the fragment's own store and default factory, so repeated calls return the same
        // instance until that store is cleared.
        return ViewModelProvider(viewModelStore, factory).get(PageCropViewModel::class.java)
    }
}
