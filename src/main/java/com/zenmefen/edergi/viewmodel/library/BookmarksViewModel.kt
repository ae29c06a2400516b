/*
 * Supplies the bookmarks page with the account's bookmarks and with issue lookups from the content
 * repository. getBookmarks posts the list newest issue first, and setSorting only records the
 * chosen order without reordering that list.
 */
package com.zenmefen.edergi.viewmodel.library

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.Bookmark
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.BookmarkSortType
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.ContentRepository

import javax.inject.Inject

class BookmarksViewModel @Inject constructor(

    // Dependencies

    private val accountRepo: AccountRepository,

    private val contentRepo: ContentRepository

) : ViewModel() {

    val records = MutableLiveData<Resource<List<Bookmark>>>()

    val sorting = MutableLiveData<Resource<BookmarkSortType>>()

    // The list, the sort order and the repository under the names the bookmarks page reads.
    val bookmarks get() = records
    val sortType get() = sorting
    val accountRepository: AccountRepository get() = accountRepo

    fun getBookmarks() {
        accountRepo.getBookmarks {
            // Sorts greatest issueDate first, so keys 1, 3, 2 become 3, 2, 1; equal dates keep
            // repository order because the sort is stable, and a null list posts as a success
            // holding null.
            records.postValue(Resource.success(it?.sortedByDescending { record -> record.issueDate }))
        }
    }

    fun getAllIssues(completion: (List<Issue>) -> Unit) = completion(contentRepo.getAllIssues())

    fun getIssue(issueId: String, completion: (Issue) -> Unit) {
        contentRepo.getIssue(issueId) {
            // Completion runs only for a non-null issue; on null the caller gets no callback at
            // all.
            it?.let(completion)
        }
    }

    fun setSorting(sortType: BookmarkSortType) {
        sorting.postValue(Resource.success(sortType))
    }
}
