/*
 * Handles web widget callbacks by logging deep link and URL requests at INFO level together with
 * their value, without acting on them; widget shown and dismissed callbacks are ignored.
 */
package com.zenmefen.edergi.receiver

import android.util.Log
import com.zenmefen.edergi.utility.Logger
import com.obsalio.callbacks.NMWebWidgetCallbacks

class NGWebWidgetCallbacks : NMWebWidgetCallbacks {
    override fun onDeeplinkTriggered(deeplink: String?) {
        Logger.log(Log.INFO, "Obsalio", "Deeplink was triggered and should be handled by app. :: $deeplink", 7)
    }

    override fun onOpenUrlTriggered(url: String?) {
        Logger.log(Log.INFO, "Obsalio", "OpenUrl was triggered and should be handled by app. :: $url", 7)
    }

    override fun onWebWidgetDismiss(widgetId: String?) {}

    override fun onWebWidgetShown(widgetId: String?) {}
}
