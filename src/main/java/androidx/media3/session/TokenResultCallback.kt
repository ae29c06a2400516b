package androidx.media3.session

import android.text.TextUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.obsalio.TokenResult

/**
 * Hands the token of the SDK's secondary FirebaseApp to a TokenResult; the wrong type throws on
 * the cast.
 */
class TokenResultCallback(
    val result: Any,
) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        val result = result as TokenResult
        // Success passes the token with a null message; failure passes a null token and a message,
        // with the exception's text appended only when it is non-empty.
        if (task.isSuccessful()) {
            result.onTokenReceived(task.result, null)
        } else {
            val exception = task.exception
            var message = "Token cannot be retrieved for secondary FirebaseApp."
            if (exception != null && !TextUtils.isEmpty(exception.localizedMessage)) {
                message +=
                    " Reason :: ${exception.localizedMessage}"
            }
            result.onTokenReceived(null, message)
        }
    }
}
