/*
 * Activity result contract that launches the caller's consent intent unchanged and returns the SMS
 * message text from the result.
 */
package app.sms

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import androidx.activity.result.contract.ActivityResultContract

class SmsConsentContract : ActivityResultContract<Intent, String?>() {

    override fun createIntent(
        context: Context,
        input: Intent
    ): Intent = input

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): String? = when {
        // A canceled result or a missing intent gives null, and so does a returned intent without
        // the message extra.
        resultCode == Activity.RESULT_OK && intent != null ->
            intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)

        else -> null
    }
}
