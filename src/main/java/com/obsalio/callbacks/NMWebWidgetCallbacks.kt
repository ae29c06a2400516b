package com.obsalio.callbacks

/**
 * Links tapped inside a web widget are handed to the app instead of being opened by the SDK.
 */
interface NMWebWidgetCallbacks {
    fun onDeeplinkTriggered(deeplink: String?)
    fun onOpenUrlTriggered(url: String?)
    fun onWebWidgetShown(widgetId: String?)
    fun onWebWidgetDismiss(widgetId: String?)
}
