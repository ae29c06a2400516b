/*
 * Factory lambda whose result depends on variant. Variant 0 treats owner as a SplashActivity and
 * resolves its NewsletterLoader view model through a provider built from the activity's store,
 * default factory and extras. Any other value treats owner as a ComponentInjectable and returns
 * GroupView.build for it and its component descriptors.
 */
package app.ui.callback2

import app.analytics.AnalyticsHelper
import app.newsletter.NewsletterLoader
import app.tasks.ProductInfoCallback
import app.viewmodel.ClassNameResolver
import com.zenmefen.edergi.ui.activity.SplashActivity
import wc.ComponentDescriptor
import yc.ComponentInjectable
import yc.GroupView

class ViewModelProviderLambda(
    val owner: Any, val variant: Int
) : () -> Any {
    override fun invoke(): Any {

        // owner is cast according to variant, so a mismatched pair, such as variant 0 with an
        // owner that is not a SplashActivity, throws ClassCastException.
        when (this.variant) {
            0 -> {

                val activity = this.owner as SplashActivity

                // Same steps as HomeViewModelFactory, for NewsletterLoader.
                val provider = AnalyticsHelper.createViewModel(
                    activity.viewModelStore,
                    activity.defaultViewModelProviderFactory,
                    activity.defaultViewModelCreationExtras,
                    NewsletterLoader::class.java,
                    "modelClass"
                )

                val modelClass = ProductInfoCallback.kotlinClassOf(
                    NewsletterLoader::class.java,
                    "modelClass",
                    "modelClass"
                )
                // A class with no canonical name makes this throw IllegalArgumentException before
                // any lookup.
                val canonicalName = ClassNameResolver.canonicalNameOf(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")

                // The lookup key is the DefaultKey prefix followed by the canonical name, and the
                // result is cast to NewsletterLoader.
                return provider.getViewModel(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName,
                    modelClass
                ) as NewsletterLoader
            }

            else -> {

                // Every non-zero variant lands here, negative values included.
                val injectable = this.owner as ComponentInjectable
                // The cast throws ClassCastException unless the descriptors' value is an array of
                // ComponentDescriptor.
                return GroupView.build(
                    injectable,
                    injectable.componentDescriptors.value as Array<ComponentDescriptor>
                )

            }
        }
    }
}
