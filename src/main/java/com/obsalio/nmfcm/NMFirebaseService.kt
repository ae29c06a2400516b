package com.obsalio.nmfcm

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.obsalio.NMMainModule
import com.obsalio.NMSDKModule
import com.obsalio.Obsalio

/**
 * The FCM service: messages and new tokens go to the SDK.
 */
class NMFirebaseService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Obsalio.onObsalioPushMessageReceived(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Obsalio.onObsalioNewToken(token)
    }

    /** Completion of a token task: a token is registered, a failure logged. */
    object TokenCompletion {
        @JvmStatic
        fun onComplete(task: Task<*>) {
            val token = if (task.isSuccessful) task.result as? String else null
            if (token != null) {
                Obsalio.onObsalioNewToken(token)
            } else if (NMMainModule.hasContext()) {
                NMSDKModule.getLogger().e("FCM token cannot be retrieved. Reason :: %s", task.exception?.message)
            }
        }
    }
}
