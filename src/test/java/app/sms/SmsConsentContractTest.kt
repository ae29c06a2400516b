/*
 * Checks that the SMS consent contract passes the consent intent through unchanged, and that
 * parsing gives the message text only for an OK result with data, with null for a cancel or a
 * missing intent.
 */
package app.sms

import android.app.Activity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.auth.api.phone.SmsRetriever
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmsConsentContractTest {
    @Test
    fun returnsMessageOnlyWhenConsentGiven() {
        val contract = SmsConsentContract()
        val consent = Intent("consent")
        assertSame(consent, contract.createIntent(RuntimeEnvironment.getApplication(), consent))
        // The message is read from the SmsRetriever extra on the reply.
        val reply = Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Kod: 123456")
        assertEquals("Kod: 123456", contract.parseResult(Activity.RESULT_OK, reply))
        assertNull(contract.parseResult(Activity.RESULT_CANCELED, reply))
        assertNull(contract.parseResult(Activity.RESULT_OK, null))
    }
}
