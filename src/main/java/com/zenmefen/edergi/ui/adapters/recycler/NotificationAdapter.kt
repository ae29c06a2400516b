/*
 * Binds inbox push notifications to notification rows, giving each holder its notification, the
 * shared inbox and the current delete mode.
 */
package com.zenmefen.edergi.ui.adapters.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.viewholders.notification.NotificationHolder
import com.obsalio.ObsalioInbox
import com.obsalio.ObsalioPushObject

class NotificationAdapter : RecyclerView.Adapter<NotificationHolder>()  {

  /**
   * Has no notifying setter, so holders pick up a new inbox only when they are next bound.
   */
  var inbox: ObsalioInbox? = null

  var notifications: ArrayList<ObsalioPushObject>? = null
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  var deleteMode: Boolean? = null
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_notification, parent, false)
    val holder = NotificationHolder(view)
    holder.deleteCallback = {
    }
    return holder
  }

  override fun onBindViewHolder(holder: NotificationHolder, position: Int) {
    holder.noti = notifications?.get(position)
    holder.inbox = inbox
    // A null deleteMode counts as off; setting it rebinds every row, so all holders switch mode
    // together.
    holder.deleteMode = deleteMode == true
  }

  override fun getItemCount() = notifications?.size ?: 0

}
