package app.ui.misc

import com.zenmefen.edergi.data.common.Resource
import com.obsalio.ObsalioError
import com.obsalio.ObsalioInbox
import com.obsalio.ObsalioPushObject

/**
 * The inbox fetched for [viewModel]: the whole inbox and its read and unread objects (statuses 1
 * and 2) are posted as successes. On error nothing is posted, so both keep their last values.
 */
class InboxResultCallback(private val viewModel: InboxViewModel) : ObsalioInbox.ObsalioInboxFetchCallback {
    override fun onFetchInbox(inbox: ObsalioInbox?, error: ObsalioError?) {
        if (error != null) return
        val pushObjects = ArrayList<ObsalioPushObject>()
        inbox?.pushObjects()?.forEach {
            if (it.inboxStatus == 2 || it.inboxStatus == 1) pushObjects.add(it)
        }
        viewModel.inboxResult.postValue(Resource.success(inbox))
        viewModel.pushObjectsResult.postValue(Resource.success(pushObjects))
    }
}
