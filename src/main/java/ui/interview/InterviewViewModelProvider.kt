package ui.interview

import app.analytics.AnalyticsHelper
import com.zenmefen.edergi.ui.fragment.interview.InterviewsFragment
import naming.ClassNameResolver
import app.tasks.ProductInfoCallback

class InterviewViewModelProvider(val fragment: InterviewsFragment) :
    Function0<InterviewsViewModel> {
    override fun invoke(): InterviewsViewModel {
        val viewModelStore = fragment.viewModelStore
        val defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val provider = AnalyticsHelper.createViewModel(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras,
            InterviewsViewModel::class.java,
            "modelClass"
        )
        val modelClass = ProductInfoCallback.toKotlinClass(InterviewsViewModel::class.java, "modelClass", "modelClass")
        // Local and anonymous classes have no canonical name, so they are rejected here.
        val canonicalName = ClassNameResolver.canonicalName(modelClass)
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key uses ViewModelProvider's default key prefix, so this returns the same instance
        // as a keyless lookup in the fragment's store.
        return provider.getViewModel(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
            modelClass
        ) as InterviewsViewModel
    }
}
