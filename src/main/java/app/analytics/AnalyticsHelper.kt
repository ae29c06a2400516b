package app.analytics

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.media3.common.Tracks
import app.viewmodel.ModelExtras
import app.viewmodel.ModelProviderImpl
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.common.base.Function
import com.obsalio.nmfcm.NMFirebaseService.TokenCompletion
import kotlin.jvm.internal.Intrinsics

class AnalyticsHelper : Function<Tracks.Group, Bundle>, OnCompleteListener<Any> {

    /**
     * Builds a fresh Bundle on each call, keyed by the track group's bundle keys, with
     * the group nested as its own bundle.
     */
    override fun apply(input: Tracks.Group): Bundle = input.toBundle()

    override fun onComplete(task: Task<Any>) {
        TokenCompletion.onComplete(task)
    }

    companion object {
        @JvmStatic
        fun createViewModel(
            store: ViewModelStore, factory: ViewModelProvider.Factory, extras: ModelExtras, c: Class<*>?, tag: String
        ): ModelProviderImpl {
            // The provider is built before the null check, so a null class throws only after
            // construction.
            val provider = ModelProviderImpl(store, factory, extras)
            // Fails with the caller-supplied parameter name when the class is missing.
            Intrinsics.checkNotNullParameter(c, tag)
            return provider
        }

        @JvmStatic
        fun concat3(prefix: String, value: String, suffix: String): String {
            // Joins the three parts in order, e.g. "a", "b", "c" gives "abc".
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun logError(logger: Any, message: String) {
            // The measurement logger is not in this build: the message goes to the platform log.
            android.util.Log.e(logger.javaClass.simpleName, message)
        }
    }
}
