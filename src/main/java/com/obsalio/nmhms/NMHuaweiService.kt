/*
 * Passes HMS push messages and refreshed push tokens to Obsalio on a fresh IO-dispatcher
 * coroutine, after the HmsMessageService base handler runs, so the callbacks return without
 * waiting for that work.
 */
package com.obsalio.nmhms

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.obsalio.Obsalio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NMHuaweiService : HmsMessageService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        CoroutineScope(Dispatchers.IO).launch {
            Obsalio.onObsalioPushMessageReceived(message)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        CoroutineScope(Dispatchers.IO).launch {
            Obsalio.onObsalioNewToken(token)
        }
    }

}
