/*
 * Turns incoming push payloads into notifications, popups, in-app messages, broadcasts or config
 * requests, and handles the user's later taps, button presses and dismissals. Posting a
 * notification is a chain of asynchronous image loads: createBasicNotificationAndCallApplyStyle
 * fetches an optional thumbnail, checkBigPictureAndContinue fetches an optional large icon, and
 * applyStyleToNotificationAndNotifyManager then picks a style by code. Each stage moves on whether
 * its load succeeded or failed. The tap handlers record the intent action and bundle in
 * pushActionInfo, which callPushActionCallbackByPushType later reads to call the app's push
 * callbacks and then clears. Token handling stores a new token, registers it with the server and
 * broadcasts it within the app's own package.
 */
package com.obsalio

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.obsalio.ActionManager.ActionSource

class PushManager {
    /**
     * Holds the intent action and payload bundle of the last tap handled by handlePushOpen,
     * handlePushButtonClicked or handleCarouselPushOpen. It is kept until
     * callPushActionCallbackByPushType consumes it, so a later tap overwrites one that was not yet
     * consumed.
     */
    private var pushActionInfo: Pair<String, Bundle>? = null

    /**
     * The banner style does not use the notification builder and does not call notifyManager.
     * Instead, the whole push object is serialized to JSON with the shared Gson instance and
     * passed, with the raw bundle, to NMBannerWorker.createAndStart.
     */
    private fun applyStyleBanner(
        context: Context,
        pushObject: ObsalioPushObject,
        pushData: Bundle
    ) {
        var jsonStr = GsonUtil.getGson().toJson(pushObject)
        NMBannerWorker.createAndStart(context, jsonStr, pushData)
    }

    /**
     * Builds the big-picture style first and posts the notification only from the image-load
     * callbacks, so nothing appears until the fetch finishes. A failed load falls back to big
     * text, using the same builder and push object.
     */
    private fun applyStyleBigPicture(
        pushStyle: ObsalioPushStyle,
        builder: NotificationCompat.Builder,
        pushObject: ObsalioPushObject
    ) {
        val style = NotificationCompat.BigPictureStyle()
        if (!pushStyle.bigContentTitle.isNullOrEmpty()) {
            style.setBigContentTitle(pushStyle.bigContentTitle)
        }
        // The summary line is set to contentText only when subText is null or empty; when subText
        // has a value, no summary is set on the style here.
        pushStyle.subText.apply {
            if (isNullOrEmpty()) {
                style.setSummaryText(pushStyle.contentText)
            }
        }

        NMSDKModule.getImageFetcher().fetchBigPicture(
            pushStyle.bigPicturePath,
            object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    NMSDKModule.getLogger().d("Push image cannot be downloaded. Simple text push will be shown!")
                    applyStyleBigText(pushStyle, builder, pushObject)
                    // Returning false from both listener methods lets Glide carry on with its
                    // usual handling of the request, such as passing the result or the failure to
                    // the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    style.bigPicture(resource)
                    builder.setStyle(style)
                    // By this point the builder already carries any large icon set in the
                    // thumbnail or large-icon stages, so the expanded picture is added on top of
                    // it.
                    notifyManager(pushObject, builder)
                    return false
                }
            }
        )
    }

    /**
     * This is the only style path that posts synchronously. The expanded text is bigContentText,
     * or contentText when bigContentText is null or empty. For example, with bigContentText "" and
     * contentText "Sale", the notification shows "Sale". The big-picture failure path also lands
     * here.
     */
    private fun applyStyleBigText(
        pushStyle: ObsalioPushStyle,
        builder: NotificationCompat.Builder,
        pushObject: ObsalioPushObject
    ) {
        val style = NotificationCompat.BigTextStyle()
        if (!pushStyle.bigContentTitle.isNullOrEmpty()) {
            style.setBigContentTitle(pushStyle.bigContentTitle)
        }
        pushStyle.bigContentText.apply {
            style.bigText(if (isNullOrEmpty()) pushStyle.contentText else pushStyle.bigContentText)
        }
        builder.setStyle(style)
        notifyManager(pushObject, builder)
    }

    /**
     * Posting is left to the carousel manager, which gets the bundle and builder only after the
     * carousel images have been fetched.
     */
    private fun applyStyleCarousel(
        pushData: Bundle,
        pushObject: ObsalioPushObject,
        builder: NotificationCompat.Builder
    ) {
        NMSDKModule.getImageFetcher().fetchCarouselImages(
            pushObject.pushStyle.carouselObjects
        ) {
            NMSDKModule.getCarouselManager().build(pushData, builder)
        }
    }

    /**
     * Works like the carousel path, but skips the build when carouselObjects is null or empty, so
     * such a push posts no notification at all.
     */
    private fun applyStyleProductDiscovery(
        pushData: Bundle,
        pushObject: ObsalioPushObject,
        builder: NotificationCompat.Builder
    ) {
        NMSDKModule.getImageFetcher().fetchProductDiscoveryImages(
            pushObject.pushStyle.carouselObjects
        ) {
            pushObject.pushStyle.carouselObjects?.let{
                if(it.isNotEmpty())
                    NMSDKModule.getCarouselManager().build(pushData, builder)
            }
        }
    }

    /**
     * Uses the slider image fetch. Unlike product discovery, it hands off to the carousel manager
     * even when the object list is null or empty.
     */
    private fun applyStyleSlider(
        pushData: Bundle,
        pushObject: ObsalioPushObject,
        builder: NotificationCompat.Builder
    ) {
        NMSDKModule.getImageFetcher().fetchSliderImages(
            pushObject.pushStyle.carouselObjects
        ) {
            NMSDKModule.getCarouselManager().build(pushData, builder)
        }
    }

    /**
     * Dispatches on the numeric style code: 0 and any unrecognised code use big text, 1 big
     * picture, 2 slider, 3 carousel, 4 product discovery and 5 banner. For example, a payload with
     * style 7 is shown as big text.
     */
    private fun applyStyleToNotificationAndNotifyManager(
        pushData: Bundle,
        context: Context,
        pushObject: ObsalioPushObject,
        builder: NotificationCompat.Builder
    ) {
        val pushStyle = pushObject.pushStyle
        when (pushStyle.pushStyle) {
            0 -> applyStyleBigText(
                pushStyle,
                builder,
                pushObject
            )
            1 -> applyStyleBigPicture(
                pushStyle,
                builder,
                pushObject
            )
            2 -> applyStyleSlider(
                pushData,
                pushObject,
                builder
            )
            3 -> applyStyleCarousel(
                pushData,
                pushObject,
                builder
            )
            4 -> applyStyleProductDiscovery(
                pushData,
                pushObject,
                builder
            )
            5 -> applyStyleBanner(
                context,
                pushObject,
                pushData
            )
            else -> applyStyleBigText(pushStyle, builder, pushObject)
        }
    }

    /**
     * Second stage of the chain. When a large icon path is set, the icon is fetched and applied on
     * success, and styling goes on after both success and failure, so a bad icon path never stops
     * the notification. The thumbnail stage also calls setLargeIcon, so a large icon that loads
     * replaces the thumbnail.
     */
    private fun checkBigPictureAndContinue(
        context: Context,
        pushData: Bundle,
        pushObject: ObsalioPushObject,
        builder: NotificationCompat.Builder
    ) {
        val pushStyle = pushObject.pushStyle
        if (!pushStyle.largeIconPath.isNullOrEmpty()) {
            NMSDKModule.getImageFetcher().fetchLargeIcon(
                pushStyle.largeIconPath,
                object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        applyStyleToNotificationAndNotifyManager(
                            pushData,
                            context,
                            pushObject,
                            builder
                        )
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        builder.setLargeIcon(resource)
                        applyStyleToNotificationAndNotifyManager(
                            pushData,
                            context,
                            pushObject,
                            builder
                        )
                        return false
                    }
                }
            )
        } else {
            applyStyleToNotificationAndNotifyManager(pushData, context, pushObject, builder)
        }
    }

    /**
     * Entry point of the chain. It returns without posting anything when contentText is null or
     * empty. The builder from the notification helper is passed through every stage as this@run,
     * because inside the anonymous listener `this` refers to the listener.
     */
    private fun createBasicNotificationAndCallApplyStyle(
        context: Context,
        pushData: Bundle,
        pushObject: ObsalioPushObject
    ) {
        pushObject.pushStyle?.apply {
            if (contentText.isNullOrEmpty()) return
            NMSDKModule.getNotificationHelper().createNotification(pushData, pushObject).run {
                // A thumbnail that loads is set as the large icon before continuing; a failed load
                // continues without one.
                if (!thumbnailPath.isNullOrEmpty()) {
                    NMSDKModule.getImageFetcher().fetchThumbnail(
                        thumbnailPath,
                        object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>,
                                isFirstResource: Boolean
                            ): Boolean {
                                checkBigPictureAndContinue(context, pushData, pushObject, this@run)
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any,
                                target: Target<Bitmap>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                setLargeIcon(resource)
                                checkBigPictureAndContinue(context, pushData, pushObject, this@run)
                                return false
                            }
                        }
                    )
                } else {
                    checkBigPictureAndContinue(context, pushData, pushObject, this)
                }
            }
        }
    }

    /**
     * Instant-show messages are dropped while the app is in the background. Any other message is
     * wrapped with its action, ids and expiry time, then handed to the state manager together with
     * an InAppMessageCallback that decides on presentation when it is invoked.
     */
    private fun handleInAppMessage(pushObject: ObsalioPushObject, context: Context) {
        if (pushObject.isInstantShow && !NMActivityLifecycleCallbacks.isAppInForeground) {
            NMSDKModule.getLogger()
                .d("App is on background, instant show in-app message will not be stored for future presentation.")
            return
        }
        val inAppMessage = InAppMessage(
            pushObject.inAppMessageAction,
            pushObject.pushId,
            pushObject.pushInstanceId,
            pushObject.pushAction,
            pushObject.popupExpirationTime
        )
        NMSDKModule.getStateManager().putInAppMessage(
            inAppMessage,
            InAppMessageCallback(context, inAppMessage, pushObject)
        )
    }

    /**
     * Last step of the big-text and big-picture paths: builds the final Notification from the
     * configured builder and hands it to the notification helper with the push object.
     */
    private fun notifyManager(pushObject: ObsalioPushObject, builder: NotificationCompat.Builder) {
        NMSDKModule.getNotificationHelper().notifyNotification(pushObject, builder.build())
    }

    /**
     * Copies the incoming bundle instead of changing it before adding the sender id, and limits
     * the broadcast to the app's own package. A null payload gives a broadcast whose extras hold
     * only the sender id.
     */
    private fun sendPushReceivedBroadcast(context: Context, senderId: String?, pushData: Bundle?) {
        val pushBroadcast = if (pushData != null) Bundle(pushData) else Bundle()
        pushBroadcast.putString(KEY_SENDER_ID, senderId)
        val intent = Intent("com.obsalio.push.intent.RECEIVE").apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtras(pushBroadcast)
            `package` = context.packageName
        }
        context.sendBroadcast(intent)
    }

    /**
     * Consumes the stored tap once. It converts the saved bundle back into a push object, calls
     * the app callback that matches the recorded action, and then clears the field even when no
     * callbacks are registered, so a second call does nothing. The tap handlers pass it to
     * performAction as the callback to run.
     */
    fun callPushActionCallbackByPushType() {
        pushActionInfo?.let { info ->
            val (intentAction, pushData) = info
            val pushObject = BundleConverter.toPushObject(pushData)
            when (intentAction) {
                "com.obsalio.push.intent.OPEN" -> {
                    Obsalio.nmPushActionCallbacks?.onPushOpen(
                        NMMainModule.getContext(),
                        pushData,
                        pushObject
                    )
                }
                "com.obsalio.push.intent.BUTTON" -> Obsalio.nmPushActionCallbacks?.onPushButtonClicked(
                    NMMainModule.getContext(),
                    pushData,
                    pushObject
                )
                "com.obsalio.push.intent.carousel.OPEN" -> {
                    // The start index stored in the bundle picks the selected carousel object.
                    // Bundle.getInt returns 0 when the key is absent, so such a bundle reports the
                    // first object.
                    val carouselPushCurrentIndex = pushData.getInt(
                        NMCarouselManager.KEY_CAROUSEL_PUSH_START_INDEX
                    )
                    Obsalio.nmPushActionCallbacks?.onPushOpen(
                        NMMainModule.getContext(),
                        pushData,
                        pushObject
                    )

                    pushObject.pushStyle.carouselObjects?.let {
                        Obsalio.nmPushActionCallbacks?.onCarouselObjectSelected(
                            NMMainModule.getContext(),
                            pushData,
                            pushObject,
                            carouselPushCurrentIndex,
                            it[carouselPushCurrentIndex]
                        )
                    }
                }
            }
        }
        pushActionInfo = null
    }

    /**
     * Handles a tap on one carousel item. It cancels the notification, records the tap for the app
     * callback and updates the current push ids before anything else, so all three happen even
     * when the item lookup below returns early.
     */
    fun handleCarouselPushOpen(
        context: Context,
        bundle: Bundle,
        pushObject: ObsalioPushObject?,
        notificationId: Int,
        carouselPushCurrentIndex: Int
    ) {
        if (pushObject == null) return
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.run {
            cancel(notificationId)
        }

        pushActionInfo = Pair("com.obsalio.push.intent.carousel.OPEN", bundle)
        NMSDKModule.getStateManager().updatePushIdAndPushInstanceId(
            pushObject.pushId, pushObject.pushInstanceId
        )

        // Returns early when the carousel list is null; the index comes from the caller.
        val carouselObject =
            pushObject.pushStyle.carouselObjects?.get(carouselPushCurrentIndex) ?: return

        // When a session id exists, the open event carries the item's id, and the item's action
        // runs as a clicked push. The fetched images, the notification state and the waiting
        // push-object and carousel-index state are then cleared.
        if (!NMSDKModule.getStateManager().identifiers.sessionId.isNullOrEmpty()) {
            NMSDKModule.getRequestSender()
                .sendRequestEvent(
                    EventPushOpen(
                        pushObject.pushId,
                        pushObject.pushInstanceId,
                        carouselObject.id
                    )
                )
            NMSDKModule.getActionManager().performAction(
                context,
                carouselObject.action,
                ActionSource.CLICKED_PUSH
            ) {
                callPushActionCallbackByPushType()
            }
            NMSDKModule.getImageFetcher().clearImages(pushObject.pushId)
            NMSDKModule.getNotificationHelper().setNotificationState(notificationId, false)
            NMSDKModule.getStateManager().apply {
                clearWaitingPushObjectDelayedOneSec()
                clearWaitingCarouselObjectIndexDelayedOneSec()
            }
        } else {
            // Without a session, work happens only if the SDK has not started; if it has started
            // but there is no session, the tap does nothing past this point. The action manager
            // decides whether the item's action may run in the background. If it may not, only the
            // app is opened.
            if (!NMSDKModule.getStateManager().isSDKStarted) {
                if (NMSDKModule.getActionManager()
                        .shouldHandleNotificationInBackground(carouselObject.action)
                ) {
                    NMSDKModule.getRequestSender().sendRequestEvent(
                        EventPushOpen(
                            pushObject.pushId, pushObject.pushInstanceId, carouselObject.id
                        )
                    ) // Send event without session
                    // In this branch the app callback is passed as openAppStartedCallback instead
                    // of the trailing callback used in the session branch.
                    NMSDKModule.getActionManager()
                        .performAction(context, carouselObject.action, openAppStartedCallback = {
                            callPushActionCallbackByPushType()
                        })
                    NMSDKModule.getImageFetcher().clearImages(pushObject.pushId)
                    NMSDKModule.getNotificationHelper().setNotificationState(notificationId, false)
                } else // Only launch app
                    NMSDKModule.getActionManager().openApp(context)
            }
        }
    }

    /**
     * Follows the same rule as in-app messages: instant-show popups are discarded while the app is
     * in the background, and all others are stored with a PopupCallback that receives the context,
     * which may be null.
     */
    fun handlePopup(context: Context?, tempPopup: Popup) {
        if (tempPopup.isInstantShow && !NMActivityLifecycleCallbacks.isAppInForeground) {
            NMSDKModule.getLogger()
                .d("App is on background, instant show popup will not be stored for future presentation.")
            return
        }
        NMSDKModule.getStateManager().putPopup(tempPopup, PopupCallback(tempPopup, context))
    }

    /**
     * Mirrors the carousel handler for a notification button. The event id and the action come
     * from the button, and the waiting interactive-action index is cleared instead of the carousel
     * index. It returns before cancelling anything if either the push object or the button is
     * null.
     */
    fun handlePushButtonClicked(
        context: Context,
        bundle: Bundle,
        pushObject: ObsalioPushObject?,
        ia: ObsalioInteractiveAction?,
        notificationId: Int
    ) {
        if (pushObject == null || ia == null) return
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.run {
            cancel(notificationId)
        }

        pushActionInfo = Pair("com.obsalio.push.intent.BUTTON", bundle)
        NMSDKModule.getStateManager().updatePushIdAndPushInstanceId(
            pushObject.pushId, pushObject.pushInstanceId
        )

        if (!NMSDKModule.getStateManager().identifiers.sessionId.isNullOrEmpty()) {
            NMSDKModule.getRequestSender().sendRequestEvent(
                EventPushOpen(pushObject.pushId, pushObject.pushInstanceId, ia.id)
            )
            NMSDKModule.getActionManager().performAction(
                context, ia.action, ActionSource.CLICKED_PUSH
            ) {
                callPushActionCallbackByPushType()
            }
            NMSDKModule.getImageFetcher().clearImages(pushObject.pushId)
            NMSDKModule.getNotificationHelper().setNotificationState(notificationId, false)
            NMSDKModule.getStateManager().apply {
                clearWaitingPushObjectDelayedOneSec()
                clearWaitingInteractiveActionIndexDelayedOneSec()
            }
        } else {
            if (!NMSDKModule.getStateManager().isSDKStarted) {
                if (NMSDKModule.getActionManager().shouldHandleNotificationInBackground(ia.action)) {
                    NMSDKModule.getRequestSender().sendRequestEvent(
                        EventPushOpen(pushObject.pushId, pushObject.pushInstanceId, ia.id)
                    ) // Send event without session
                    NMSDKModule.getActionManager()
                        .performAction(context, ia.action, openAppStartedCallback = {
                            callPushActionCallbackByPushType()
                        })
                    NMSDKModule.getImageFetcher().clearImages(pushObject.pushId)
                    NMSDKModule.getNotificationHelper().setNotificationState(notificationId, false)

                } else // Only launch app
                    NMSDKModule.getActionManager().openApp(context)
            }
        }
    }

    /**
     * Reports the dismissal, frees the images fetched for this push id and sets the notification's
     * state to false. No session check is made before sending.
     */
    fun handlePushDismiss(pushObject: ObsalioPushObject?, notificationId: Int) {
        if (pushObject == null) return
        NMSDKModule.getRequestSender().sendRequestPushDismissEvent(
            EventPushDismiss(pushObject.pushId, pushObject.pushInstanceId)
        )
        NMSDKModule.getImageFetcher().clearImages(pushObject.pushId)
        NMSDKModule.getNotificationHelper().setNotificationState(notificationId, false)
        NMSDKModule.getLogger().d("Send push dismissed event.")
    }

    /**
     * Main entry point for incoming data. Bundles without KEY_PUSH_DATA are forwarded as a plain
     * broadcast, and a bundle that fails conversion is ignored. Show-once pushes are checked only
     * against the last shown push id, so ids A, B, A in a row all pass. A delivery receipt is sent
     * before the dispatch on push type.
     */
    fun handlePushMessage(context: Context, senderId: String?, data: Bundle?) {
        if (data == null || !data.containsKey(KEY_PUSH_DATA)) {
            sendPushReceivedBroadcast(context, senderId, data)
            return
        }
        val pushObject = BundleConverter.toPushObject(data) ?: return

        // Logs the raw payload string stored under KEY_PUSH_DATA, not the converted object.
        NMSDKModule.getLogger().json(data.getString(KEY_PUSH_DATA))

        pushObject.apply {
            if (isShowOnce) {
                val lastShownPushId: String? = NMSDKModule.getStateManager().lastShownPushId
                if (lastShownPushId == pushId) return
                NMSDKModule.getStateManager().lastShownPushId = pushId
            }
            if (isDeliveryRequested) {
                NMSDKModule.getRequestSender().sendRequestPushReceiveEvent(
                    EventPushReceive(pushId, pushInstanceId)
                )
                NMSDKModule.getLogger().d("Send push received event.")
            }
            // Types 1 and 2 build a notification and also broadcast, while 6 only broadcasts.
            // Types 3 and 14 store a popup unless a force popup is active, 13 stores a popup and
            // then sets that flag, and 12 stores a popup with a fixed action. Type 10 goes to
            // in-app handling, 11 recalls a notification, and 8 requests config when the incoming
            // version is newer. Any other type does nothing beyond the receipt.
            when (pushType) {
                1, 2 -> {
                    createBasicNotificationAndCallApplyStyle(context, data, pushObject)
                    sendPushReceivedBroadcast(context, senderId, data)
                    NMSDKModule.getLogger().d("Show push notification.")
                }
                6 -> {
                    sendPushReceivedBroadcast(context, senderId, data)
                    NMSDKModule.getLogger().d("Silent push received.")
                }
                3, 14 -> {
                    // This return leaves handlePushMessage entirely, so the popup is neither
                    // stored nor broadcast.
                    if (NMSDKModule.getStateManager().isForcePopupActive) return
                    handlePopup(
                        context,
                        Popup(
                            pushId,
                            pushInstanceId,
                            pushAction,
                            popupExpirationTime,
                            ActionManager.isShowWebWidgetAction(pushObject),
                            isInstantShow
                        )
                    )
                }
                13 -> {
                    NMSDKModule.getLogger()
                        .i("Force update dialog in progress, other popup dialogs will be skipped.")
                    // apply changes the push object's own action JSON, so the added dismissCancel
                    // property is also visible through pushObject.pushAction.
                    val newAction: JsonObject = pushAction.apply {
                        add("dismissCancel", JsonPrimitive(true))
                    }
                    handlePopup(
                        context,
                        Popup(
                            pushId,
                            pushInstanceId,
                            newAction,
                            popupExpirationTime,
                            false,
                            isInstantShow
                        )
                    )
                    // The flag is set after this popup is stored, so this popup is not blocked,
                    // while later popups of types 3, 14 and 12 return early for as long as the
                    // flag stays true.
                    NMSDKModule.getStateManager().isForcePopupActive = true
                }
                12 -> {
                    if (NMSDKModule.getStateManager().isForcePopupActive) return
                    // The action is replaced by a new JSON object holding only the "at" property;
                    // this payload's pushAction is not used, and the web widget flag is passed as
                    // false.
                    val newAction: JsonObject = JsonObject().apply {
                        addProperty("at", 6)
                    }
                    handlePopup(
                        context,
                        Popup(
                            pushId,
                            pushInstanceId,
                            newAction,
                            popupExpirationTime,
                            false,
                            isInstantShow
                        )
                    )
                }
                10 -> handleInAppMessage(pushObject, context)
                11 -> {
                    NMSDKModule.getNotificationHelper().recallNotification(pushObject)
                }
                8 -> {
                    // Compares the versions as numbers: with a stored version of 3, an incoming 4
                    // triggers a config request and an incoming 3 does not.
                    if (NMSDKModule.getStateManager().appConfigVersion < appConfigVersion)
                        NMSDKModule.getRequestSender().sendRequestAppConfig()
                    NMSDKModule.getLogger().d("Config push received.")
                }
            }
        }
    }

    /**
     * Acts on a push object directly instead of posting a notification. Type 1 runs the push
     * action. Type 2 without buttons does the same; with buttons, it shows an AlertDialog whose
     * message prefers bigContentText. Other types are ignored.
     */
    fun handlePushObject(context: Context, pushObject: ObsalioPushObject) {
        when (pushObject.pushType) {
            1 -> NMSDKModule.getActionManager().performAction(
                context,
                pushObject.pushAction
            )
            2 -> {
                val interactiveActions = pushObject.interactiveActions
                if (interactiveActions.isNullOrEmpty()) {
                    NMSDKModule.getActionManager().performAction(
                        context,
                        pushObject.pushAction
                    )
                    return
                }
                val pushStyle: ObsalioPushStyle = pushObject.pushStyle
                AlertDialog.Builder(context).run {
                    if (!pushStyle.contentTitle.isNullOrEmpty()) setTitle(pushStyle.contentTitle)

                    setMessage(
                        if (pushStyle.bigContentText.isNullOrEmpty()) pushStyle.contentText
                        else pushStyle.bigContentText
                    )

                    // The first interactive action becomes the positive button. Only when exactly
                    // two actions exist does the second become the negative button, so with three
                    // actions only the first gets a button. Each button runs its own action and
                    // sends an open event with that button's id.
                    interactiveActions[0].also { action ->
                        setPositiveButton(action.actionTitle) { _, _ ->
                            NMSDKModule.getActionManager().performAction(context, action.action)
                            NMSDKModule.getRequestSender().sendRequestEvent(
                                EventPushOpen(
                                    pushObject.pushId, pushObject.pushInstanceId, action.id
                                )
                            )
                        }
                    }

                    if (interactiveActions.size == 2) {
                        interactiveActions[1].also { action ->
                            setNegativeButton(action.actionTitle) { _, _ ->
                                NMSDKModule.getActionManager().performAction(context, action.action)
                                NMSDKModule.getRequestSender().sendRequestEvent(
                                    EventPushOpen(
                                        pushObject.pushId, pushObject.pushInstanceId, action.id
                                    )
                                )
                            }
                        }
                    }

                    create().show()
                }
            }
        }
    }

    /**
     * Handles a tap on the notification body. It works like the button handler, but the event
     * carries no item id, the notification is neither cancelled nor has its state reset here, and
     * only the waiting push object is cleared.
     */
    fun handlePushOpen(context: Context, bundle: Bundle, pushObject: ObsalioPushObject?) {
        if (pushObject == null) return
        pushActionInfo = Pair("com.obsalio.push.intent.OPEN", bundle)
        NMSDKModule.getStateManager().updatePushIdAndPushInstanceId(
            pushObject.pushId, pushObject.pushInstanceId
        )

        if (!NMSDKModule.getStateManager().identifiers.sessionId.isNullOrEmpty()) {
            NMSDKModule.getRequestSender().sendRequestEvent(
                EventPushOpen(pushObject.pushId, pushObject.pushInstanceId)
            )
            NMSDKModule.getActionManager().performAction(
                context,
                pushObject.pushAction,
                ActionSource.CLICKED_PUSH
            ) {
                callPushActionCallbackByPushType()
            }
            NMSDKModule.getImageFetcher().clearImages(pushObject.pushId)
            NMSDKModule.getStateManager().clearWaitingPushObjectDelayedOneSec()
        } else {
            // With no session and the SDK not started, the open event is sent without a session
            // only when the action may run in the background; otherwise the app is just opened. A
            // started SDK without a session does nothing.
            if (!NMSDKModule.getStateManager().isSDKStarted)
                when (NMSDKModule.getActionManager()
                    .shouldHandleNotificationInBackground(pushObject.pushAction)) {
                    // Send event without session
                    true -> {
                        NMSDKModule.getRequestSender()
                            .sendRequestEvent(
                                EventPushOpen(
                                    pushObject.pushId,
                                    pushObject.pushInstanceId
                                )
                            )
                        NMSDKModule.getActionManager().performAction(
                            context,
                            pushObject.pushAction,
                            openAppStartedCallback = {
                                callPushActionCallbackByPushType()
                            }
                        )
                        NMSDKModule.getImageFetcher().clearImages(pushObject.pushId) }
                    // Only launch app
                    else -> NMSDKModule.getActionManager().openApp(context)
                }
        }
    }

    /**
     * Empty or null tokens are rejected. Unless forced, a token is also ignored when the sender id
     * differs from the stored one or the token equals the stored token. For example, with stored
     * sender S and token T: (S, T) is ignored, (S, U) is saved, registered and broadcast, and (R,
     * U) is ignored.
     */
    fun handlePushToken(context: Context, senderId: String?, token: String?, forceToSend: Boolean) {
        if (token.isNullOrEmpty()) {
            NMSDKModule.getLogger().e("Received empty Push Token.")
            return
        }

        if (!forceToSend && (senderId != NMSDKModule.getStateManager().pushSenderId
                    || token == NMSDKModule.getStateManager().pushToken)
        ) {
            NMSDKModule.getLogger().d("Received same Push Token.")
            return
        }
        NMSDKModule.getLogger().d("Registration succeeded.\nToken = $token")
        val pushToken = token
        NMSDKModule.getStateManager().pushToken = pushToken
        NMSDKModule.getRequestSender().sendRequestPushRegister(pushToken)
        val pushBroadcast = Bundle()
        pushBroadcast.putString(KEY_SENDER_ID, senderId)
        pushBroadcast.putString(KEY_TOKEN, pushToken)

        // The register broadcast is limited to the app's package and carries the sender id and
        // token under KEY_SENDER_ID and KEY_TOKEN.
        val intent = Intent("com.obsalio.push.intent.REGISTER")
        intent.putExtras(pushBroadcast)
        intent.`package` = context.packageName
        context.sendBroadcast(intent)
    }

    /**
     * Registers user's device to Obsalio.
     *
     */
    fun registerPush(context: Context, senderId: String) {
        // The sender id is saved before the token request, and the callback reads it back from
        // state rather than from this parameter.
        NMSDKModule.getStateManager().pushSenderId = senderId
        val nmProviderComponent = Obsalio.nmProviderComponent
        if (nmProviderComponent == null) {
            NMSDKModule.getLogger().e("Obsalio Provider component not found!! -registerPush() was failed")
        } else nmProviderComponent.getDeviceToken(senderId) { token, error ->
            when {
                (error != null && error.isNotEmpty()) -> {
                    // A non-empty error is sent to the server as a "token" log event and also
                    // logged. A null or empty error passes the token on unforced, so an unchanged
                    // token is not registered again.
                    NMSDKModule.getRequestSender().sendRequestEvent(
                        ObsalioLogEvent("token", error)
                    )
                    NMSDKModule.getLogger().e(error)
                }
                else -> handlePushToken(context, NMSDKModule.getStateManager().pushSenderId, token, false)
            }
        }
    }

    /**
     * Source-only annotation: it is not kept in the compiled output.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class PushStateSource

    companion object {
        const val KEY_SENDER_ID = "key.sender.id"
        const val KEY_TOKEN = "key.token"
        /**
         * The presence of this key marks a bundle as a Obsalio push payload.
         */
        const val KEY_PUSH_DATA = "_nm"
        const val KEY_CLICKED_BUTTON_INDEX = "key.clicked.button.index"

        // Push notification state sources
        const val PUSH_STATE_SOURCE_SYSTEM = 0
        const val PUSH_STATE_SOURCE_APP = 1
    }
}
