/*
 * Adapts callbacks to typed calls: onSuccess passes its result as a ProductInfoResult to
 * HuaweiTransactionManager, and static helpers return a Java class's KClass or build a Format and
 * hand it to a TrackOutput.
 */
package app.tasks

import com.huawei.hmf.tasks.OnSuccessListener
import com.zenmefen.edergi.managers.HuaweiTransactionManager
import com.huawei.hms.iap.entity.ProductInfoResult
import androidx.media3.extractor.TrackOutput
import kotlin.reflect.KClass

class ControllerBinder : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        // A null or differently typed result makes this cast throw before the manager is reached.
        HuaweiTransactionManager.onProductInfoLoaded(result as ProductInfoResult)
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun kotlinClassOf(java: Class<*>, name: String, typeRef: String): KClass<*> = (java as Class<out Any>).kotlin

        @JvmStatic
        fun sendMediaItem(builder: androidx.media3.common.Format.Builder, trackOutput: TrackOutput) {
            trackOutput.format(builder.build())
        }
    }
}
