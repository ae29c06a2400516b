/*
 * Adds an ad item to the dialog's group list, then posts a notification for that position to the
 * main thread; nothing happens when there is no dialog or group view.
 */
package com.fentavio.peltedor.zentabex.core

import android.os.Handler
import android.os.Looper
import app.pinicon.PeltedorGroupItem
import app.reels.GroupNotifyRunnable

internal class InsertAdGroupItem(private val view: STRZentaBexView) : Function2<PeltedorGroupItem, PeltedorGroupItem, Unit> {
    override fun invoke(groupItem: PeltedorGroupItem, adGroupItem: PeltedorGroupItem) {
        view.reelsDialog?.groupView?.apply {
            // The ad item goes right after the group item it belongs to
            val adIndex = (this.peltedorGroupItems.indexOf(groupItem)) + 1
            this.peltedorGroupItems.add(adIndex, adGroupItem)
            Handler(Looper.getMainLooper()).post(GroupNotifyRunnable(this, adIndex))
        }
    }
}
