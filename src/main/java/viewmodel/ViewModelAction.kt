package viewmodel

import com.zenmefen.edergi.viewmodel.magazine.MagazinesViewModel

/**
 * A refresh of the magazines page's view model (kind 0): its category's magazines are loaded
 * again, then [completion] hears that nothing is loading any more.
 */
class ViewModelAction(private val kind: Int, private val viewModel: MagazinesViewModel, private val completion: (Any?) -> Any?) : Runnable {
    override fun run() {
        viewModel.loadCategoryContent()
        completion(false)
    }
}
