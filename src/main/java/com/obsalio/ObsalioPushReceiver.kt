package com.obsalio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the SDK's own push broadcasts, registered by Obsalio.init: a received push and a new
 * token go to the app's callbacks, a dismissed notification is reported and then passed on too.
 */
class ObsalioPushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (!NMMainModule.hasContext()) return
        val extras = intent.extras
        val callbacks = Obsalio.nmPushActionCallbacks
        when (intent.action) {
            ACTION_RECEIVE -> callbacks?.onPushReceive(context, extras, BundleConverter.toPushObject(extras))
            ACTION_REGISTER -> callbacks?.onPushRegister(
                context,
                Obsalio.nmProviderComponent?.getProvider(),
                extras?.getString(PushManager.KEY_TOKEN)
            )
            ACTION_DISMISS -> {
                val pushObject = BundleConverter.toPushObject(extras)
                NMSDKModule.getPushManager().handlePushDismiss(
                    pushObject,
                    extras?.getInt(NMNotificationHelper.KEY_NOTIFICATION_ID) ?: 0
                )
                callbacks?.onPushDismiss(context, extras, pushObject)
            }
        }
    }

    companion object {
        const val ACTION_RECEIVE = "com.obsalio.push.intent.RECEIVE"
        const val ACTION_REGISTER = "com.obsalio.push.intent.REGISTER"
        const val ACTION_DISMISS = "com.obsalio.push.intent.DISMISS"
    }
}
