/*
 * Supplies the issue lists behind the home screens through one LiveData, `issues`. Each loader (by
 * paper and relation, newspaper headlines, a single issue, a comma-separated id list, or paging)
 * posts a success Resource to it from the repository callback, replacing whatever was there
 * before. The remaining methods hand repository results straight to the caller's completion lambda
 * and leave `issues` alone. Paging uses shared mutable fields: the caller sets `issueIds` and
 * `hasMorePages`, then calls `loadNextPage` repeatedly, and `loadingPage` stops a second request
 * from starting while one is running.
 */
package com.zenmefen.edergi.viewmodel.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.Bookmark
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.data.model.request.content.GetIssuesByIdListRequest
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.ContentRepository

import java.util.Date

import javax.inject.Inject

class IssuesViewModel @Inject constructor(
    val contentRepo: ContentRepository,
    val accountRepo: AccountRepository
) : ViewModel() {

    /**
     * Written with postValue, so repository callbacks may run on any thread. Each load replaces
     * the previous list, so whichever answer arrives last is the one observers see.
     */
    val issues = MutableLiveData<Resource<List<Issue>>>()

    fun getScreenshots(completion: (List<Screenshot>) -> Unit) {
        accountRepo.getScreenshots {
            completion(it)
        }
    }

    fun getIssues(paperId: String?, relation: String?) {
        contentRepo.getIssues(paperId, relation) { issuesData ->
            issues.postValue(Resource.success(issuesData))
        }
    }

    fun getRelatedIssues(paperId: String?, relation: String?, completion: (List<Issue>?) -> Unit) {
        contentRepo.getIssues(paperId, relation) { issuesData ->
            completion(issuesData)
        }
    }

    fun favIssue(issueId: String, paperId: String, issueDate: Date?, completion: (Boolean) -> Unit) {
        // A null issueDate is sent as the current time.
        accountRepo.favIssue(FavIssueRequest(issueId, paperId, issueDate ?: Date())) { success ->
            completion(success)
        }
    }

    fun unfavReadable(issueId: String, additionId: String?, completion: (Boolean) -> Unit) {
        accountRepo.unfavReadable(
            issueId,
            additionId
        ) { success -> completion(success) }
    }

    fun isFaved(issueId: String?, additionId: String?, completion: (Boolean) -> Unit) {
        // The repository answers synchronously here, so completion runs before this method
        // returns.
        completion(accountRepo.isFaved(issueId, additionId))
    }

    fun getBookmarks(completion: (List<Bookmark>?) -> Unit) {
        accountRepo.getBookmarks {
            completion(it)
        }
    }

    fun getLibraryRecords(completion: (List<IssueLibraryStatus>?) -> Unit) {
        accountRepo.getLibraryRecords {
            completion(it)
        }
    }

    fun getNewspaperHeadlines() {
        contentRepo.getNewspaperHeadlines { headlines ->
            issues.postValue(Resource.success(headlines?.filter { it.paperType() == PaperType.Newspaper }))
        }
    }

    fun getIssue(queryId: String?) {
        contentRepo.getIssue(queryId.orEmpty()) { issue ->
            issue?.let {
                issues.postValue(Resource.success(arrayListOf(it)))
            }
        }
    }

    fun getIssuesByIdList(queryId: String?) {
        // A null queryId becomes "", and splitting that gives a one-element list holding an empty
        // id.
        contentRepo.getIssuesByIdList(GetIssuesByIdListRequest(queryId.orEmpty().split(","))) { issuesData ->
            issues.postValue(Resource.success(issuesData))
        }
    }

    fun getIssuesByIdFilterList(queryId: String?, targetIssueId: String?) {
        contentRepo.getIssuesByIdList(GetIssuesByIdListRequest(queryId.orEmpty().split(","))) { issuesData ->
            // Moves the issue matching targetIssueId to the front of the list
            val index: Int? = issuesData?.indexOfFirst {
                it.id == targetIssueId
            }?.takeIf { it >= 0 }
            var firstIssue: Issue? = null

            // The copy lets the target be moved without mutating the repository's list. For
            // example, ids a,b,c with target b become b,a,c.
            val newIssueData = issuesData?.toMutableList()
            index?.let { indexValue ->
                firstIssue = newIssueData?.get(indexValue)
            }

            index?.let { indexValue ->
                newIssueData?.removeAt(indexValue)
            }

            firstIssue?.let { issue ->
                newIssueData?.add(0, issue)
            }

            issues.postValue(Resource.success(newIssueData?.toList()))
        }
    }

    /**
     * Paged loading of a long id list (favourites, bookmarks, downloads, screenshots): [pageSize]
     * ids at a time, each page in the order of its ids, the pages so far posted together.
     */
    var loadingPage: Boolean = false
    /**
     * Starts false, so loadNextPage does nothing until the caller sets it true.
     */
    var hasMorePages: Boolean = false
    var issueIds: List<String> = emptyList()
    val pageSize: Int = 50
    var pageIndex: Int = 0
    /**
     * Holds every page loaded so far, in load order, and is the list that gets posted.
     */
    val loadedIssues = ArrayList<Issue>()

    fun loadNextPage() {
        // This guard drops a call while a page is in flight, once paging is done, or when there
        // are no ids.
        if (loadingPage || !hasMorePages || issueIds.isEmpty()) return
        loadingPage = true
        // For example, with 120 ids and pageIndex 2, startIndex is 100 and endIndex is min(150,
        // 120) = 120, so 20 ids are fetched.
        val startIndex = pageIndex * pageSize
        val endIndex = minOf(startIndex + pageSize, issueIds.size)
        // This is reached when pageIndex already points past the last id. It ends paging without
        // making a request.
        if (startIndex >= endIndex) {
            hasMorePages = false
            loadingPage = false
            return
        }
        val pageIds = issueIds.subList(startIndex, endIndex)
        contentRepo.getIssuesByIdList(GetIssuesByIdListRequest(pageIds)) { page ->
            // Ids the answer lacks are skipped; unknown issues go last.
            loadedIssues.addAll(page.sortedBy { issue -> pageIds.indexOf(issue.id).let { if (it < 0) Int.MAX_VALUE else it } })
            // The index, the more-pages flag and the busy flag change only when the answer
            // arrives. A page that never answers leaves loadingPage true, and further calls are
            // ignored.
            pageIndex++
            hasMorePages = endIndex < issueIds.size
            loadingPage = false
            // A copy is posted so that later addAll calls do not change the list observers already
            // hold.
            issues.postValue(Resource.success(ArrayList(loadedIssues)))
        }
    }
}
