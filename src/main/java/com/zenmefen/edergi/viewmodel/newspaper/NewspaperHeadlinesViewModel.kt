/*
 * Backs the newspaper headlines page: getNewspaperHeadlines fetches the headline issues, hands
 * them to the caller and posts them into headlines, and setCurrentIndex records which page is
 * shown. The favourite methods forward to the account repository and return its result as a
 * Boolean callback. The page also reads issues and pageCount, which nothing in this class posts
 * to.
 */
package com.zenmefen.edergi.viewmodel.newspaper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class NewspaperHeadlinesViewModel @Inject constructor(
    private val contentRepo: ContentRepository,
    val accountRepo: AccountRepository
): ViewModel() {

    val headlines = MutableLiveData<Resource<List<Issue>?>>()
    val currentIndex = MutableLiveData<Resource<Int?>>()

    fun unfavReadable(issueId: String, additionId: String?, completion: (Boolean) -> Unit) {
        accountRepo.unfavReadable(issueId, additionId) { result ->
            completion(result)
        }
    }

    fun favIssue(
        issueId: String,
        paperId: String,
        issueDate: Date?,
        completion: (Boolean) -> Unit
    ) {
        accountRepo.favIssue(
            request = FavIssueRequest(
                issueId = issueId,
                paperId = paperId,
                issueDate = issueDate ?: Date()
            ),
            function = { result ->
                completion(result)
            }
        )
    }

    fun isFaved(issueId: String, additionId: String?, completion: (Boolean) -> Unit) {
        // isFaved answers synchronously, so completion runs before this method returns.
        completion(accountRepo.isFaved(issueId, additionId))
    }

    fun getNewspaperHeadlines(completion: (List<Issue>?) -> Unit) {
        // The caller's completion gets the result, which may be null, before the same list is
        // posted into headlines.
        contentRepo.getNewspaperHeadlines(
            function = { result ->
                completion(result)
                headlines.postValue(Resource.success(result))
            }
        )
    }

    fun setCurrentIndex(index: Int) {
        currentIndex.postValue(Resource.success(index))
    }

    /** The repositories, under the names the headlines page reads them. */
    val paperRepository: ContentRepository get() = contentRepo
    val favoriteRepository: AccountRepository get() = accountRepo

    /** The headlines shown (as issues) and the page shown. */
    val issues = MutableLiveData<Resource<List<Issue>>>()
    val pageCount = MutableLiveData<Resource<Int>>()
}
