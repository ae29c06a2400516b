package com.obsalio

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import jc.H_2
import jc.f_2
import kotlin.jvm.JvmStatic
import qc.b_2

class ObsalioActivityPushDoNothing : Activity() {
    private val storage: Storage = NMSDKModule.getStorage()
    private val gson: Gson = GsonUtil.gson()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let { i ->
            i.extras?.let {
                // Only the open action stores the extras, as JSON under "wpo"; any intent with
                // extras still schedules executePush.
                if (intent.action == "com.obsalio.push.intent.OPEN")
                    storage.put("wpo", gson.toJson(BundleUtils.convert(intent.extras)))
                f_2.b(H_2.a(b_2.b), null, null, {
                    NMPushActionUtil.executePush(applicationContext, intent)
                }, 3)
            }
        }
        // The activity finishes at once either way; the scheduled block uses applicationContext,
        // not this activity.
        finish()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context?): Intent {
            val intent = Intent(context, ObsalioActivityPushDoNothing::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
