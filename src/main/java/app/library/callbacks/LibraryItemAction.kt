/*
 * Works as a callable whose input value means something different for each kind. For kind 0 the
 * value is an adapter position: offline, it asks for that issue's download status; online, it
 * opens the issue list holding every library issue. Kind 1 hands a loaded list to
 * RelatedIssueFragment, and any other kind turns a KTypeProjection into text. Each branch casts
 * value, so a value of the wrong type throws.
 */
package app.library.callbacks

import android.os.Bundle
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.fragment.reader.RelatedIssueFragment
import app.viewmodel2.IssueLibraryStatusMapper
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.library.LibraryFragment
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

// kind selects the action; target is cast to the matching type
class LibraryItemAction(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val position = value as Int
                ConnectionManager.fireConnectionEvent()
                val connectedToInternet = ConnectionManager.isConnectedToInternet()
                val fragment = target as LibraryFragment
                // When offline, the status lookup is given an IssueDownloadHandler bound to this
                // fragment, the position and the status. If the adapter has no issue list, or the
                // entry at that position is null, nothing happens.
                if (!connectedToInternet) {
                    val status = fragment.adapter.issues?.get(position)
                    if (status != null) {
                        DownloadManager.downloadStatus(status.identifier(),
                            IssueDownloadHandler(fragment, position, status))
                    }
                } else {
                    // Maps every issue through IssueLibraryStatusMapper(1) and joins the results
                    // with the separator from StartupHelper.v(). If the adapter has no issue list,
                    // downloads is null and a null string is put into the bundle.
                    val downloads = fragment.adapter.issues?.joinToString(app.startup2.StartupHelper.v()) { IssueLibraryStatusMapper(1)(it).toString() }
                    val data = Bundle()
                    data.putString(app.startup2.StartupHelper.ops(), downloads)
                    data.putString(app.startup2.StartupHelper.vzb(), fragment.adapter.issues?.get(position)?.issueId)
                    // Marks the opened list as the Downloads group and passes the tapped issue's
                    // id as a separate argument.
                    data.putInt(app.startup2.StartupHelper.ter(), IssueGroupType.Downloads.value)
                    HomeActivity.navigate(R.id.issueListFragment, data)
                }
                // Kind 0 always returns Unit, never null.
                return Unit
            }
            1 -> return RelatedIssueFragment.onListLoaded(target as RelatedIssueFragment, value as List<*>)
            else -> return (value as KTypeProjection).toString()
        }
    }
}
