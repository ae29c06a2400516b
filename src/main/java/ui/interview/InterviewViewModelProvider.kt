/*
 * Supplies the fragment's InterviewsViewModel from the fragment's own ViewModelStore using its
 * default factory. Repeated calls on the same store return the same instance.
 */
package ui.interview

import androidx.lifecycle.ViewModelProvider
import com.zenmefen.edergi.ui.fragment.interview.InterviewsFragment
import com.zenmefen.edergi.viewmodel.interview.InterviewsViewModel

class InterviewViewModelProvider(val fragment: InterviewsFragment) :
    Function0<InterviewsViewModel> {
    override fun invoke(): InterviewsViewModel {
        val viewModelStore = fragment.viewModelStore
        val defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
        val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
        val modelClass = InterviewsViewModel::class.java
        // A null canonical name occurs only for local and anonymous classes, and these are
        // rejected.
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key has the same form that ViewModelProvider.get(Class) builds, so this shares one
        // instance with class-only lookups.
        return provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
            modelClass
        )
    }
}
