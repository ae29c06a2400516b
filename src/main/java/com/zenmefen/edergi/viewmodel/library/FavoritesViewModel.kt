/*
 * Backs the favourites page: getFavorites posts the favourited issues from the account repository,
 * greatest issueDate first, and unfavReadable removes one. Removal hands back only the
 * repository's Boolean and does not reload anything, so this class posts a new list only when
 * getFavorites runs again. setSorting only records the chosen order.
 */
package com.zenmefen.edergi.viewmodel.library

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.IssueFavoriteSortType
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.ContentRepository

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject

class FavoritesViewModel @Inject constructor(

    // Dependencies

    private val accountRepo: AccountRepository,

    private val contentRepo: ContentRepository

) : ViewModel() {

    val favoritesLiveData = MutableLiveData<Resource<List<IssueFavorite>>>()

    val sorting = MutableLiveData<Resource<IssueFavoriteSortType>>()

    // The list and the sort order under the names the favourites page reads.
    val favorites get() = favoritesLiveData
    val sortType get() = sorting

    /** Runs the page's loads off the main thread; results arrive through the posted values. */
    val executor: Executor = Executors.newSingleThreadExecutor()

    fun unfavReadable(issueId: String, additionId: String?, completion: (Boolean) -> Unit) {
        accountRepo.unfavReadable(issueId, additionId) {
            completion(it)
        }
    }

    /**
     * Calls completion at once, on the calling thread, with the list the repository returns
     * synchronously.
     */
    fun getAllIssues(completion: (List<Issue>) -> Unit) = completion(contentRepo.getAllIssues())

    fun getFavorites() {
        accountRepo.getFavorites {
            // A null list posts as a success holding null; equal issueDate values keep the
            // repository's order because the sort is stable.
            favoritesLiveData.postValue(Resource.success(it?.sortedByDescending { issue ->  issue.issueDate }))
        }
    }

    fun setSorting(sortType: IssueFavoriteSortType) {
        sorting.postValue(Resource.success(sortType))
    }
}
