/*
 * Receives in-app message lifecycle callbacks from the messaging library and only logs each one at
 * INFO level under a fixed tag; the context and message arguments are ignored, so shown, opened
 * and dismissed messages trigger no other app behavior here.
 */
package com.zenmefen.edergi.receiver

import android.content.Context
import android.util.Log
import com.zenmefen.edergi.utility.Logger
import com.obsalio.ObsalioInAppMessage
import com.obsalio.callbacks.NMInAppMessageActionCallbacks

class ObsalioInAppMessageActionCallbacks : NMInAppMessageActionCallbacks {
    override fun onInAppMessageShown(context: Context?, message: ObsalioInAppMessage?) {
        Logger.log(Log.INFO, "ObsalioInAppMessageActionCallbacks", "onInAppMessageShown", 7)
    }

    override fun onInAppMessageOpen(context: Context?, message: ObsalioInAppMessage?) {
        Logger.log(Log.INFO, "ObsalioInAppMessageActionCallbacks", "onInAppMessageOpen", 7)
    }

    override fun onInAppMessageDismissed(context: Context?, message: ObsalioInAppMessage?) {
        Logger.log(Log.INFO, "ObsalioInAppMessageActionCallbacks", "onInAppMessageDismissed", 7)
    }
}
