/*
 * Backs the library page: it loads the account's library records, greatest issueDate first, tracks
 * whether the user is a guest and deletes single records. verifyAccount refreshes both the guest
 * state and the records. deleteLibraryRecord only reports the repository's Boolean, and the
 * records LiveData changes only when getLibraryRecords posts again. setSorting records the chosen
 * order without reordering.
 */
package com.zenmefen.edergi.viewmodel.library

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.LibrarySortType
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ContentRepository

import javax.inject.Inject

class LibraryViewModel @Inject constructor(

    // Dependencies
    private val accountRepo: AccountRepository,

    private val authRepo: AuthRepository,

    private val contentRepo: ContentRepository

) : ViewModel() {

    val records = MutableLiveData<Resource<List<IssueLibraryStatus>>>()

    val sorting = MutableLiveData<Resource<LibrarySortType>>()

    val guestLiveData = MutableLiveData<Boolean>()

    // The records and the sort order under the names the library page reads.
    val libraryStatuses get() = records
    val sortType get() = sorting
    /** The account repository, under the name the page's delete action reads. */
    val repository get() = accountRepo

    /** Reads the guest state again and reloads the library records (the page's onResume). */
    fun verifyAccount() {
        // Posts the guest state before starting the records load, so the guest value is queued
        // first.
        getGuest()
        getLibraryRecords()
    }

    fun getGuest() {
        // guest() is called synchronously on the caller's thread; postValue then delivers the
        // Boolean on the main thread.
        guestLiveData.postValue(authRepo.guest())
    }

    fun getAllIssues(completion: (List<Issue>) -> Unit) = completion(contentRepo.getAllIssues())

    fun deleteLibraryRecord(issueId: String, additionId: String?, completion: (Boolean) -> Unit) {
        accountRepo.deleteLibraryRecord(issueId, additionId) {
            completion(it)
        }
    }

    fun getLibraryRecords() {
        accountRepo.getLibraryRecords {
            // With equal dates the stable sort keeps repository order; a null list is posted as a
            // success holding null.
            records.postValue(Resource.success(it?.sortedByDescending { record ->  record.issueDate }))
        }
    }

    fun setSorting(sortType: LibrarySortType) {
        sorting.postValue(Resource.success(sortType))
    }
}
