/*
 * Offers static helpers for formatting and for rebuilding property references, and as a failure
 * callback hands each error to the transaction manager's consume-failure handler.
 */
package app.util

import com.zenmefen.edergi.managers.HuaweiTransactionManager
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1
import app.tasks.FailureCallback

class FormatHelper : FailureCallback {

    companion object {
        fun formatString(length: Int, format: String, args: Array<Any?>): String {
            // copyOf pads with nulls or truncates, so three args with length 2 pass only the first
            // two to the format.
            return java.lang.String.format(format, *args.copyOf(length))
        }

        fun reconstructProperty1(
            kClass: Class<*>,
            name: String,
            signature: String,
            flags: Int
        ): KProperty1<*, *> {
            return Reflection.property1(
                PropertyReference1Impl(kClass, name, signature, flags)
            )
        }
    }

    override fun onFailure(e: Exception) {
        HuaweiTransactionManager.onConsumeOwnedPurchaseFailure(e)
    }
}
