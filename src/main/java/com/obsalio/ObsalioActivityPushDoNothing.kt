/*
 * Passes the launching intent to NMPushActionUtil.executePush on an IO coroutine and finishes at
 * once. When the action is the open-push action, it first saves the intent extras as JSON under
 * "wpo". Nothing happens beyond finishing when the intent has no extras.
 */
package com.obsalio

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ObsalioActivityPushDoNothing : Activity() {
    private val storage: Storage = NMSDKModule.getStorage()
    private val gson: Gson = GsonUtil.getGson()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let { i ->
            i.extras?.let {
                if (intent.action == "com.obsalio.push.intent.OPEN")
                    storage.put("wpo", gson.toJson(BundleUtils.convert(intent.extras)))
                // Receives applicationContext because this activity finishes right after launching
                // the coroutine.
                CoroutineScope(Dispatchers.IO).launch {
                    NMPushActionUtil.executePush(applicationContext, intent)
                }
            }
        }
        finish()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context?): Intent {
            // NEW_TASK lets callers start this activity from a context that is not an activity.
            val intent = Intent(context, ObsalioActivityPushDoNothing::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
