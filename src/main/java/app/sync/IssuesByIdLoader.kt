/*
 * Fetches the issues for an id-list request and hands them to a receiver on the main dispatcher.
 * When offline, load shows a warning snackbar and returns without calling receiver at all.
 * Otherwise the remote data is mapped to issues, or null is delivered if the response had no data.
 */
package app.sync
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.repository.ContentRepository

import app.di.ServiceFinder
import app.startup2.StartupHelper
import com.zenmefen.edergi.data.mapper.ContentMapper
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.request.content.GetIssuesByIdListRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IssuesByIdLoader(
  private val repository: ContentRepository,
  private val category: GetIssuesByIdListRequest,
  private val receiver: (List<Issue>?) -> Unit,
) {
  suspend fun load(scope: CoroutineScope) {
    ConnectionManager.fireConnectionEvent()

    if (!ConnectionManager.isConnectedToInternet()) {
      SnackBarManager.show(R.color.snackbar_warning,
        StartupHelper.offlineSnackbarMessage())
      return
    }
    val data2 = with(repository) { remoteDataSource.getIssuesByIdList(category).data }
    // A missing response body reaches receiver as null rather than as an empty list.
    if (data2 != null) {
      val issues =
        ServiceFinder.createInstance(ContentMapper::class.java).issues(data2)
      scope.launch(Dispatchers.Main) { receiver.invoke(issues) }
    } else {
      scope.launch(Dispatchers.Main) { receiver.invoke(null) }
    }
  }
}
