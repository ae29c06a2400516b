/*
 * Obsalio web widget events are only logged: each callback passes ErrorReporter the same level and
 * tag, with its deep link, URL or widget id in the message.
 */
package app.ui.cards

import app.crypto.ErrorReporter
import com.obsalio.callbacks.NMWebWidgetCallbacks

/**
 * Obsalio web widget callbacks. Like the push callbacks, each one only logs.
 */
class WebWidgetCallbacks : NMWebWidgetCallbacks {
    override fun onDeeplinkTriggered(deeplink: String?) {
        // A null argument still logs, because a Kotlin string template writes it as "null".
        ErrorReporter.logError(7, "WebWidgetCallbacks", "Deep link: $deeplink")
    }

    override fun onOpenUrlTriggered(url: String?) {
        ErrorReporter.logError(7, "WebWidgetCallbacks", "Open url: $url")
    }

    override fun onWebWidgetShown(widgetId: String?) {
        ErrorReporter.logError(7, "WebWidgetCallbacks", "Shown: $widgetId")
    }

    override fun onWebWidgetDismiss(widgetId: String?) {
        ErrorReporter.logError(7, "WebWidgetCallbacks", "Dismissed: $widgetId")
    }
}
