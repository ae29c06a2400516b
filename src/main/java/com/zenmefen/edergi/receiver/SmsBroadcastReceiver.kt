/*
 * Receives SMS Retriever broadcasts and passes their outcome to a listener. On success the
 * listener gets the consent intent from the extras; on timeout it gets a failure call. Other
 * actions and status codes are ignored, and nothing is delivered while no listener is set.
 */
package com.zenmefen.edergi.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {
    /**
     * Must be assigned before a broadcast arrives, because results that come while it is null are
     * dropped.
     */
    var smsReceiverListener: SMSReceiverListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent?.action) {
            val status: Status? = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status

            status?.apply {
                when (this.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val consentIntent =
                            intent.extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)

                        smsReceiverListener?.onSuccess(consentIntent)
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        smsReceiverListener?.onFailure()
                    }
                }
            }
        }
    }

    interface SMSReceiverListener {
        fun onSuccess(intent: Intent?)
        fun onFailure()
    }
}
