package app.discover.support

import androidx.lifecycle.ViewModelProvider
import com.zenmefen.edergi.viewmodel.reader.ReaderViewModel
import app.ui.cards.MysteryCardViewModel
import com.zenmefen.edergi.ui.fragment.discover.MysteriousCardFragment
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment
import okhttp3.internal.http2.Http2Connection

/**
 * Lazy factory switched on kind: 0 gives the MysteriousCardFragment's MysteryCardViewModel, 1
 * gives the ReaderFragment's ReaderViewModel, and any other kind sends a degraded ping on target. The
 * target must match its kind or the cast throws.
 */
class ViewModelOrHttpDispatcher(
    val target: Any,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModelProvider = ViewModelProvider(
                    (target as MysteriousCardFragment).viewModelStore,
                    target.defaultViewModelProviderFactory
                )
                return MysteryCardViewModel::class.java
                    .let { viewModelClass ->
                        val canonicalName = viewModelClass.canonicalName
                            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                        // Both view-model branches use the androidx default-key format, so each
                        // instance is shared with default-keyed lookups of the same class in that
                        // fragment's store.
                        viewModelProvider.get(
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
                            viewModelClass
                        )
                    }
            }

            1 -> {
                val viewModelProvider = ViewModelProvider(
                    (target as ReaderFragment).viewModelStore,
                    target.defaultViewModelProviderFactory
                )

                // ReaderViewModel goes through the same ViewModel path, so it is scoped to the
                // ReaderFragment's store and reused while that store lives.
                return ReaderViewModel::class.java
                    .let { viewModelClass ->
                        val canonicalName = viewModelClass.canonicalName
                            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                        viewModelProvider.get(
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
                            viewModelClass
                        )
                    }
            }

            else -> {
                // Mapping inferred: the connection's later degraded ping, through the public writePing.
                return (target as Http2Connection).writePing(false, Http2Connection.DEGRADED_PING, 0)
            }
        }
    }
}
