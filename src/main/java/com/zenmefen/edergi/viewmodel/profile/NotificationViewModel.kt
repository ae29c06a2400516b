/*
 * Loads the user's push inbox: getPushObjects asks the push library for up to 100 inbox objects,
 * expired ones included, limited by the status value the filter builder sets. It then posts the
 * whole inbox into inbox and, into pushObjects, only the objects whose inbox status is 1 or 2.
 */
package com.zenmefen.edergi.viewmodel.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.common.Resource
import com.obsalio.Obsalio
import com.obsalio.ObsalioError
import com.obsalio.ObsalioInbox
import com.obsalio.ObsalioInboxFilter
import com.obsalio.ObsalioPushObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationViewModel @Inject constructor(): ViewModel() {

    val pushObjects = MutableLiveData<Resource<List<ObsalioPushObject>>>()
    val inbox = MutableLiveData<Resource<ObsalioInbox>>()

    fun getPushObjects() {
        val builder = ObsalioInboxFilter.Builder()
            .pageSize(100)
            .status(7)
            .includeExpiredObjects(true)

        // When an error comes back the callback posts nothing, so both LiveData keep their
        // previous values.
        Obsalio.fetchInbox(builder.build()) { inbox: ObsalioInbox?, e: ObsalioError? ->
            if (e == null) {
                val pushObjectArrayList = ArrayList<ObsalioPushObject>()

                pushObjectArrayList.clear()
                val pushObjects = inbox?.pushObjects()
                // A null inbox or a null object list yields an empty pushObjects list, which is
                // still posted as success, while the inbox Resource carries null.
                if (pushObjects != null) {
                    for (pushObject in pushObjects) {
                        // keep only objects whose inbox status is 2 or 1
                        if ((pushObject.inboxStatus == 2) ||
                            (pushObject.inboxStatus == 1)) {
                            pushObjectArrayList.add(pushObject)
                        }
                    }
                }

                this.inbox.postValue(Resource.success(inbox))
                // postValue delivers both updates on the main thread, whatever thread the library
                // calls back on.
                this.pushObjects.postValue(Resource.success(pushObjectArrayList))
            }
        }
    }
}
