/*
 * Shows push notifications and gives each holder the shared inbox, the current filter name and the
 * delete-mode flag. Changing notifications, filterName, sorting or deleteMode redraws every row.
 * The sorting setter reorders the list that is current at that moment by sendDate, so a list
 * assigned afterwards is shown in the order it arrives. Delete requests from a holder come back
 * through deleteCallback together with a position.
 */
package com.zenmefen.edergi.ui.adapters.recycler.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.PushObjectSortType
import com.zenmefen.edergi.ui.viewholders.notification.NotificationHolder
import com.obsalio.ObsalioInbox
import com.obsalio.ObsalioPushObject

class NotificationAdapter : RecyclerView.Adapter<NotificationHolder>() {

    var inbox: ObsalioInbox? = null
    var notifications: ArrayList<ObsalioPushObject>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var filterName: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var sorting = PushObjectSortType.OldestDate
        set(type) {
            field = type

            // Assigning through the notifications setter puts a new sorted ArrayList in place and
            // notifies once. LatestDate sorts newest first, and every other type sorts oldest
            // first.
            notifications = when (sorting) {
                PushObjectSortType.LatestDate -> notifications?.sortedByDescending { it.sendDate }?.toCollection(ArrayList())
                else -> notifications?.sortedBy { it.sendDate }?.toCollection(ArrayList())
            }

            notifyDataSetChanged()
        }

    var deleteMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var deleteCallback: ((position: Int) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_notification, parent, false)
        return NotificationHolder(view).apply {
            // The adapter's deleteCallback is read when a delete happens, not when the holder is
            // made, so a callback assigned later still receives the events.
            deleteCallback = { this@NotificationAdapter.deleteCallback?.invoke(it) }
        }
    }

    override fun onBindViewHolder(holder: NotificationHolder, position: Int) {
        holder.noti = notifications?.get(position)
        holder.deleteMode = deleteMode
        // When no filter is set, holders get this fixed label instead of null.
        holder.filterName = filterName ?: "Tümü"
        // inbox has no notifying setter, so a change to it reaches holders only when they are next
        // bound.
        holder.inbox = inbox
    }

    override fun getItemCount(): Int = notifications?.count() ?: 0
}
