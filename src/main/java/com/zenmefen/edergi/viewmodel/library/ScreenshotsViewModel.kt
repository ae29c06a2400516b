/*
 * Backs the screenshots page: getScreenshots posts the account's screenshots, greatest issueDate
 * first, getIssue and getAllIssues fetch issues, and deleteScreenshot removes one by id. The list
 * property's JVM getter is named screenshotsData because the default name, getScreenshots, would
 * clash with the getScreenshots method. setSorting only records the chosen order.
 */
package com.zenmefen.edergi.viewmodel.library

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.ScreenshotSortType
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.ContentRepository

import javax.inject.Inject

class ScreenshotsViewModel @Inject constructor(

    // Dependencies

    private val accountRepo: AccountRepository,

    private val contentRepo: ContentRepository

) : ViewModel() {

    val screenshotsLiveData = MutableLiveData<Resource<List<Screenshot>>>()

    val sorting = MutableLiveData<Resource<ScreenshotSortType>>()

    // The same list, sort order and repository under the names the screenshots page reads.
    @get:JvmName("screenshotsData")
    val screenshots get() = screenshotsLiveData
    val sortType get() = sorting
    val repository: AccountRepository get() = accountRepo
    val contentRepository: ContentRepository get() = contentRepo

    fun getAllIssues(completion: (List<Issue>) -> Unit) = completion(contentRepo.getAllIssues())

    fun getIssue(issueId: String, completion: (Issue) -> Unit) {
        contentRepo.getIssue(issueId) {
            // Completion is skipped entirely when the lookup yields null.
            it?.let(completion)
        }
    }

    fun getScreenshots() {
        accountRepo.getScreenshots {
            // The sort is stable, so screenshots with the same issueDate keep repository order.
            screenshotsLiveData.postValue(Resource.success(it.sortedByDescending { record -> record.issueDate }))
        }
    }

    fun deleteScreenshot(id: String) {
        // Only forwards the id; nothing is reloaded or posted here, so the list changes when
        // getScreenshots runs again.
        accountRepo.deleteScreenshot(id)
    }

    fun setSorting(sortType: ScreenshotSortType) {
        sorting.postValue(Resource.success(sortType))
    }
}
