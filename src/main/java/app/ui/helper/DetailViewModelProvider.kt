package app.ui.helper

import app.analytics.AnalyticsHelper
import app.reflect.ClassNameResolver
import app.tasks.ProductInfoCallback
import app.text.ArticleViewModel
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterDetailFragment

/** Returns the [ArticleViewModel] instance. */
internal class DetailViewModelProvider(
    private val fragment: VoiceNewsletterDetailFragment,
) : () -> ArticleViewModel {

    override fun invoke(): ArticleViewModel {
        // Built from this fragment's viewModelStore, default factory and creation extras.
        val factory = AnalyticsHelper.createViewModel(
            store = fragment.viewModelStore,
            factory = fragment.defaultViewModelProviderFactory,
            defaultCreationExtras = fragment.defaultViewModelCreationExtras,
            modelClass = ArticleViewModel::class.java,
            name = "modelClass"
        )
        val kClass = ProductInfoCallback.kotlinClassOf(
            javaClass = ArticleViewModel::class.java,
            arg = "modelClass",
            method = "modelClass"
        )
        val canonicalName = ClassNameResolver.resolveName(kClass)
        // Local and anonymous classes have no canonical name, so no key can be built for them.
        requireNotNull(canonicalName) { "Local and anonymous classes can not be ViewModels" }
        // The key uses the ViewModelProvider DefaultKey prefix plus the canonical name, so
        // repeated calls on one store get the same instance.
        return factory.a(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
            kClass
        ) as ArticleViewModel
    }
}
