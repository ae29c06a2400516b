/*
 * Callbacks for an in-app message being shown, opened or dismissed; every method gets a nullable
 * context and message.
 */
package com.obsalio.callbacks

import android.content.Context
import com.obsalio.ObsalioInAppMessage

interface NMInAppMessageActionCallbacks {
    fun onInAppMessageShown(context: Context?, message: ObsalioInAppMessage?)
    fun onInAppMessageOpen(context: Context?, message: ObsalioInAppMessage?)
    fun onInAppMessageDismissed(context: Context?, message: ObsalioInAppMessage?)
}
