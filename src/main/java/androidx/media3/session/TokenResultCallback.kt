package androidx.media3.session

import android.os.RemoteException
import android.text.TextUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.obsalio.TokenResult

/**
 * result is a y0_2 for a() and a TokenResult for onComplete(); the wrong type throws on the cast.
 */
class TokenResultCallback(
    val result: Any,
) : y0_2.c_2, OnCompleteListener<String> {

    @Throws(RemoteException::class)
    override fun a(
        binder: s_2,
        callbackId: Int,
    ) {
        binder.i0((result as y0_2).c, callbackId)
    }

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
