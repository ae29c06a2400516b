/*
 * Lazily fetches the SearchViewModel scoped to the search fragment. The fragment's default factory
 * creates it on the first call, and later calls return the instance cached in the store; no
 * creation extras are passed.
 */
package app.home.listeners

import androidx.lifecycle.ViewModelProvider
import app.content.ui.SearchViewModel
import com.zenmefen.edergi.ui.fragment.home.SearchFragment

class SearchViewModelProvider(
    private val fragment: SearchFragment
) : Function0<SearchViewModel> {

    override fun invoke(): SearchViewModel {
        val owner = fragment
        val viewModelStore = owner.viewModelStore
        val defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory

        val viewModelProvider = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory
        )

        val modelClass = SearchViewModel::class
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")

        // This is the key that ViewModelProvider uses for a plain class lookup, so any default
        // lookup of SearchViewModel on this fragment gets the same instance.
        return viewModelProvider["androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass.java]
    }
}
