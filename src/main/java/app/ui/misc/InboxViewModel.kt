/*
 * Holds LiveData slots for inbox and push-object results. loadInbox starts an inbox fetch through
 * the push library and hands this ViewModel to InboxResultCallback to receive the outcome.
 */
package app.ui.misc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.common.Resource
import com.obsalio.Obsalio
import com.obsalio.ObsalioInbox
import com.obsalio.ObsalioInboxFilter
import com.obsalio.ObsalioPushObject

class InboxViewModel : ViewModel() {

    val inboxResult: MutableLiveData<Resource<ObsalioInbox>> = MutableLiveData()
    val pushObjectsResult: MutableLiveData<Resource<List<ObsalioPushObject>>> = MutableLiveData()

    fun loadInbox() {
        // Each call sends a new request for a page of up to 100 entries with expired objects
        // included. No loading state is posted before the request.
        Obsalio.fetchInbox(
            ObsalioInboxFilter.Builder()
                .pageSize(100)
                .status(7)
                .includeExpiredObjects(true)
                .build(),
            InboxResultCallback(this)
        )
    }
}
