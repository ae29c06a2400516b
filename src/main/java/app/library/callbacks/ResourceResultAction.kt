/*
 * Handles results for two fragments. With kind 0 the value is a library adapter position, and the
 * call starts deleting that issue's library record on the IO dispatcher, reporting back through a
 * ResultHandler that wraps LibraryDeleteCallback. Any other kind passes the value to
 * AccountFragment.handleDocuments as a Resource.
 */
package app.library.callbacks

import app.content.ui.ResultHandler
import com.zenmefen.edergi.data.repository.deleteLibraryRecord
import com.zenmefen.edergi.ui.fragment.BaseFragment
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.ui.fragment.library.LibraryFragment
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// kind selects the action; target is cast to the matching fragment
class ResourceResultAction(val target: BaseFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val position = value as Int
                // Negative positions, positions past the end and a null issue list are all
                // ignored; for example, position 3 with three issues does nothing.
                if (position >= 0) {
                    val fragment = target as LibraryFragment
                    if (position < (fragment.adapter.issues?.size ?: 0)) {
                        val status = fragment.adapter.issues?.get(position)
                        if (status != null) {
                            // The ids, callback and repository are read on the calling thread
                            // before the launch, so the coroutine does not touch the adapter
                            // later.
                            val viewModel = fragment.viewModel
                            val issueId = status.issueId
                            val additionId = status.additionId
                            val callback = LibraryDeleteCallback(status, fragment)
                            val handler = ResultHandler(callback, 1)
                            val repository = viewModel.repository
                            // GlobalScope is not tied to the fragment, so the deletion keeps
                            // running after the fragment is gone.
                            GlobalScope.launch(Dispatchers.IO) {
                                // Each result that deleteLibraryRecord reports goes to the
                                // handler, which was created with mode 1.
                                deleteLibraryRecord(additionId, repository, issueId) { handler(it) }
                            }
                        }
                    }
                }
            }
            else -> {
                (target as AccountFragment).handleDocuments(value as Resource<Nothing>)
            }
        }
    }
}
