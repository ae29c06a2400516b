/*
 * Fetches issues for a paper and relation from ContentRepository; both filters may be null, and
 * the list, possibly null, goes to completion unchanged.
 */
package com.zenmefen.edergi.viewmodel.reader

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.repository.ContentRepository
import javax.inject.Inject

class RelatedIssueViewModel @Inject constructor(
    private val contentRepo: ContentRepository,
) : ViewModel() {

    fun getRelatedIssues(
        paperId: String?,
        relation: String?,
        completion: (List<Issue>?) -> Unit
    ) {
        contentRepo.getIssues(paperId, relation) { issue ->
            completion(issue)
        }
    }
}
