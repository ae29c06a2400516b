/*
 * Deletes a bookmark on the remote side and, only when that call returns SUCCESS, from local
 * storage too, then reports the outcome through the optional completion on the main dispatcher. A
 * null additionId selects the plain issue bookmark call, otherwise the addition-specific one. With
 * no connection it shows a snackbar and returns, so completion is never called.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.common.Status
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoveBookmarkJob(private val additionId : String?,
                           private val repository : AccountRepository, private val issueId : String,
                           private val index : Int, private val completion : ((Boolean) -> Unit)?)
{
    suspend fun run(scope : CoroutineScope)
    {
        ConnectionManager.fireConnectionEvent()
        if(!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
            return
        }
        val response = if (additionId == null)
            repository.remote.deleteBookmark(issueId, index)
        else
            repository.remote.deleteAdditionBookmark(issueId, additionId, index)
        when(response.status == Status.SUCCESS)
        {
            true -> {
                // The local copy is removed only after remote success, so a failed request leaves
                // it in place.
                repository.local.deleteBookmark(issueId, additionId, index)
                completion?.let { scope.launch(Dispatchers.Main) { it.invoke(true) } }
            }
            false -> completion?.let { scope.launch(Dispatchers.Main) { it.invoke(false) } } }
    }
}
