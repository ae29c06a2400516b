package com.obsalio

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Runs the actions that pushes, buttons, carousel items, popups and in-app messages carry. An
 * action is a JSON object whose "at" says what to do:
 * 0 nothing, 1 open the app, 2 deep link "dl", 3 web page "url", 4 popup dialog ("t" title,
 * "m" message, "btns" buttons of "t" and "act"), 5 web widget ("wid", "url" or "html"),
 * 6 in-app review, 7 the app's store page. "dismissCancel" makes a popup impossible to cancel.
 */
class ActionManager internal constructor() {

    enum class ActionSource {
        DEFAULT,
        CLICKED_PUSH,
        RECEIVED_POPUP,
        IN_APP_MESSAGE
    }

    private val logger = NMSDKModule.getLogger()

    /**
     * Runs the action; openAppStartedCallback runs once the action has been started. A tapped push
     * without an action opens the app.
     */
    fun performAction(
        context: Context,
        action: JsonObject?,
        actionSource: ActionSource = ActionSource.DEFAULT,
        openAppStartedCallback: (() -> Unit)? = null
    ) {
        when (actionType(action)) {
            TYPE_OPEN_APP -> openApp(context)
            TYPE_DEEPLINK -> openDeepLink(context, action.string(KEY_DEEPLINK))
            TYPE_URL -> openUrl(context, action.string(KEY_URL))
            TYPE_POPUP -> presentOrKeep(context) { showPopupDialog(it, action!!) }
            TYPE_WEB_WIDGET -> presentOrKeep(context) { showWebWidget(it, action!!) }
            TYPE_IN_APP_REVIEW -> presentOrKeep(context) { activity ->
                NMSDKModule.getStateManager().removePopup()
                Obsalio.nmProviderComponent?.requestInAppReview(activity, logger)
                    ?: logger.e("In-app review needs a push provider.")
            }
            TYPE_MARKET -> openMarket(context)
            else -> if (actionSource == ActionSource.CLICKED_PUSH) openApp(context)
        }
        openAppStartedCallback?.invoke()
    }

    /**
     * Actions that need no app screen can run before the SDK has started: web pages and the store
     * page. Anything else opens the app and runs once the session is there.
     */
    fun shouldHandleNotificationInBackground(action: JsonObject?): Boolean =
        actionType(action).let { it == TYPE_URL || it == TYPE_MARKET }

    fun openApp(context: Context) {
        if (NMActivityLifecycleCallbacks.isAppInForeground) return
        launchApp(context)
    }

    private fun openDeepLink(context: Context, link: String?) {
        if (link.isNullOrEmpty()) {
            openApp(context)
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            .setPackage(context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (!start(context, intent)) openApp(context)
    }

    private fun openUrl(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun openMarket(context: Context) {
        val marketUrl = Obsalio.nmProviderComponent?.getMarketUrl() ?: "market://details?id="
        openUrl(context, marketUrl + context.packageName)
    }

    private fun start(context: Context, intent: Intent): Boolean = try {
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        logger.e("No activity for %s", intent.data)
        false
    }

    /**
     * UI actions need the resumed activity and run on the main thread. Without an activity the
     * popup stays stored and the app is brought up, so it is shown when an activity resumes.
     */
    private fun presentOrKeep(context: Context, present: (Activity) -> Unit) {
        val activity = NMActivityLifecycleCallbacks.currentActivity
        if (activity == null || activity.isFinishing) {
            logger.d("No activity to present on; popup kept for later.")
            launchApp(context)
            return
        }
        Handler(Looper.getMainLooper()).post { if (!activity.isFinishing) present(activity) }
    }

    private fun showPopupDialog(activity: Activity, action: JsonObject) {
        val buttons = action.get(KEY_BUTTONS)?.takeIf { it.isJsonArray }?.asJsonArray
        val builder = AlertDialog.Builder(activity)
            .setTitle(action.string(KEY_TITLE))
            .setMessage(action.string(KEY_MESSAGE))
            .setCancelable(action.get(KEY_DISMISS_CANCEL)?.asBoolean != true)
        buttons?.getOrNull(0)?.let { button ->
            builder.setPositiveButton(button.string(KEY_TITLE)) { _, _ ->
                performAction(activity, button.obj(KEY_ACTION), ActionSource.RECEIVED_POPUP)
            }
        }
        buttons?.getOrNull(1)?.let { button ->
            builder.setNegativeButton(button.string(KEY_TITLE)) { _, _ ->
                performAction(activity, button.obj(KEY_ACTION), ActionSource.RECEIVED_POPUP)
            }
        }
        builder.show()
        NMSDKModule.getStateManager().removePopup()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun showWebWidget(activity: Activity, action: JsonObject) {
        val widgetId = action.string(KEY_WIDGET_ID)
        val callbacks = Obsalio.nmWebWidgetCallbacks
        val dialog = Dialog(activity)
        val webView = WebView(activity)
        webView.settings.javaScriptEnabled = true
        // Links inside the widget go to the app; web links and deep links are told apart by scheme.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                if (request.url.scheme == "http" || request.url.scheme == "https") {
                    callbacks?.onOpenUrlTriggered(url)
                } else {
                    callbacks?.onDeeplinkTriggered(url)
                }
                dialog.dismiss()
                return true
            }
        }
        val html = action.string(KEY_HTML)
        if (html != null) webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null) else webView.loadUrl(action.string(KEY_URL).orEmpty())
        dialog.setContentView(webView)
        dialog.setOnDismissListener { callbacks?.onWebWidgetDismiss(widgetId) }
        dialog.show()
        NMSDKModule.getStateManager().removePopup()
        callbacks?.onWebWidgetShown(widgetId)
    }

    companion object {
        const val KEY_ACTION_TYPE = "at"
        const val KEY_DEEPLINK = "dl"
        const val KEY_URL = "url"
        const val KEY_HTML = "html"
        const val KEY_TITLE = "t"
        const val KEY_MESSAGE = "m"
        const val KEY_BUTTONS = "btns"
        const val KEY_ACTION = "act"
        const val KEY_WIDGET_ID = "wid"
        const val KEY_DISMISS_CANCEL = "dismissCancel"

        const val TYPE_NONE = 0
        const val TYPE_OPEN_APP = 1
        const val TYPE_DEEPLINK = 2
        const val TYPE_URL = 3
        const val TYPE_POPUP = 4
        const val TYPE_WEB_WIDGET = 5
        const val TYPE_IN_APP_REVIEW = 6
        const val TYPE_MARKET = 7

        private fun actionType(action: JsonObject?): Int =
            action?.get(KEY_ACTION_TYPE)?.takeIf { it.isJsonPrimitive }?.asInt ?: TYPE_NONE

        private fun JsonElement?.string(key: String): String? =
            (this as? JsonObject)?.get(key)?.takeIf { it.isJsonPrimitive }?.asString

        private fun JsonElement?.obj(key: String): JsonObject? =
            (this as? JsonObject)?.get(key)?.takeIf { it.isJsonObject }?.asJsonObject

        private fun com.google.gson.JsonArray.getOrNull(index: Int): JsonElement? =
            if (index < size()) get(index) else null

        @JvmStatic
        fun isShowWebWidgetAction(pushObject: ObsalioPushObject): Boolean =
            actionType(pushObject.pushAction) == TYPE_WEB_WIDGET

        /** The deep link of a deep link action; null for other actions. */
        @JvmStatic
        fun deepLinkOf(action: JsonObject?): String? =
            if (actionType(action) == TYPE_DEEPLINK) action.string(KEY_DEEPLINK) else null

        /** Brings the app up: its launch activity on a new task. */
        @JvmStatic
        fun launchApp(context: Context) {
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            context.startActivity(intent)
        }
    }
}
