package com.zenmefen.edergi.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.zenmefen.edergi.utility.Logger

class ObsalioReceiver : BroadcastReceiver() {
    /**
     * Every broadcast is only logged under the OBSALIO topic; context and intent are never read.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        Logger.log(Log.INFO, "ObsalioReceiver", "Receiver onReceive", Logger.Topic.OBSALIO)
    }
}
