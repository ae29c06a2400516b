package app.discover.support

import app.naming.ClassNameResolver
import app.pdf.PdfMerger
import app.tasks.ProductInfoCallback
import app.ui.cards.MysteryCardViewModel
import com.zenmefen.edergi.ui.fragment.discover.MysteriousCardFragment
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment
import okhttp3.internal.http2.Http2Connection
import viewmodel.ViewModelProviders

/**
 * Lazy factory switched on kind: 0 gives the MysteriousCardFragment's MysteryCardViewModel, 1
 * gives the ReaderFragment's PdfMerger, and any other kind passes target to Http2Connection.j. The
 * target must match its kind or the cast throws.
 */
class ViewModelOrHttpDispatcher(
    val target: Any,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModelProvider = ViewModelProviders.create(
                    (target as MysteriousCardFragment).viewModelStore,
                    target.defaultViewModelProviderFactory,
                    target.defaultViewModelCreationExtras,
                    MysteryCardViewModel::class.java,
                    "modelClass"
                )
                return ProductInfoCallback.kotlinClassOf(MysteryCardViewModel::class.java, "modelClass", "modelClass")
                    .let { viewModelClass ->
                        val canonicalName = ClassNameResolver.canonicalName(viewModelClass)
                            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                        // Both view-model branches use the androidx default-key format, so each
                        // instance is shared with default-keyed lookups of the same class in that
                        // fragment's store.
                        viewModelProvider.getViewModel(
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
                            viewModelClass
                        ) as MysteryCardViewModel
                    }
            }

            1 -> {
                val viewModelProvider = ViewModelProviders.create(
                    (target as ReaderFragment).viewModelStore,
                    target.defaultViewModelProviderFactory,
                    target.defaultViewModelCreationExtras,
                    PdfMerger::class.java,
                    "modelClass"
                )

                // PdfMerger goes through the same ViewModel path, so it is scoped to the
                // ReaderFragment's store and reused while that store lives.
                return ProductInfoCallback.kotlinClassOf(PdfMerger::class.java, "modelClass", "modelClass")
                    .let { viewModelClass ->
                        val canonicalName = ClassNameResolver.canonicalName(viewModelClass)
                            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                        viewModelProvider.getViewModel(
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
                            viewModelClass
                        ) as PdfMerger
                    }
            }

            else -> {
                return Http2Connection.j(target as Http2Connection)
            }
        }
    }
}
