package com.obsalio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.reflect.TypeToken

/**
 * Handles a tap that ObsalioActivityPushDoNothing received: on the notification, one of its
 * buttons, a carousel item, or the carousel's previous and next buttons.
 */
object NMPushActionUtil {

    @JvmStatic
    fun executePush(context: Context, intent: Intent) {
        val bundle = intent.extras ?: return
        val pushObject = BundleConverter.toPushObject(bundle)
        val notificationId = bundle.getInt(NMNotificationHelper.KEY_NOTIFICATION_ID)
        val pushManager = NMSDKModule.getPushManager()
        when (intent.action) {
            ACTION_OPEN -> {
                pushManager.handlePushOpen(context, bundle, pushObject)
                // Handled before any session: it must not run again when the session opens.
                val stateManager = NMSDKModule.getStateManager()
                if (stateManager.identifiers.sessionId.isNullOrEmpty() && !stateManager.isSDKStarted &&
                    NMSDKModule.getActionManager().shouldHandleNotificationInBackground(pushObject?.pushAction)
                ) {
                    NMSDKModule.getStorage().remove(StateManager.KEY_WAITING_PUSH_OBJECT)
                }
            }
            ACTION_BUTTON -> pushManager.handlePushButtonClicked(
                context,
                bundle,
                pushObject,
                pushObject?.interactiveActions?.getOrNull(bundle.getInt(PushManager.KEY_CLICKED_BUTTON_INDEX)),
                notificationId
            )
            ACTION_CAROUSEL_OPEN -> pushManager.handleCarouselPushOpen(
                context,
                bundle,
                pushObject,
                notificationId,
                bundle.getInt(NMCarouselManager.KEY_CAROUSEL_PUSH_START_INDEX)
            )
            ACTION_CAROUSEL_NEXT -> NMSDKModule.getCarouselManager().move(bundle, pushObject, 1)
            ACTION_CAROUSEL_PREVIOUS -> NMSDKModule.getCarouselManager().move(bundle, pushObject, -1)
        }
    }

    /**
     * A notification opened before the SDK had a session is stored under "wpo"; once the session
     * is open it is handled like a fresh tap.
     */
    internal fun executeWaitingPush(context: Context) {
        val json = NMSDKModule.getStorage().get(StateManager.KEY_WAITING_PUSH_OBJECT) ?: return
        NMSDKModule.getStorage().remove(StateManager.KEY_WAITING_PUSH_OBJECT)
        val map: Map<String, Any?> = GsonUtil.getGson().fromJson(json, object : TypeToken<Map<String, Any?>>() {}.type)
        val bundle: Bundle = BundleUtils.toBundle(map)
        NMSDKModule.getPushManager().handlePushOpen(context, bundle, BundleConverter.toPushObject(bundle))
    }

    const val ACTION_OPEN = "com.obsalio.push.intent.OPEN"
    const val ACTION_BUTTON = "com.obsalio.push.intent.BUTTON"
    const val ACTION_CAROUSEL_OPEN = "com.obsalio.push.intent.carousel.OPEN"
    const val ACTION_CAROUSEL_NEXT = "com.obsalio.push.intent.carousel.NEXT"
    const val ACTION_CAROUSEL_PREVIOUS = "com.obsalio.push.intent.carousel.PREVIOUS"
}
