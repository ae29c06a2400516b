package app.content.ui

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Issue

/**
 * Receives one loaded page of an id-list issue load: puts the issues back in the requested order,
 * appends them to the loaded ones, moves to the next page and posts the whole list. A failed
 * page (null) only releases the loading flag, so the same page can be requested again.
 */
class StoryGroupDefaults(
    val owner: IssueListViewModel,
    val endIndex: Int,
    val idToOriginalIndex: Map<String, Int>,
) : (List<Issue>?) -> Unit {
    override fun invoke(issues: List<Issue>?) {
        if (issues != null) {
            val comparator = IssueListViewModel.IssueOrderComparator<Issue>(LinkedHashMap(idToOriginalIndex))
            owner.loadedIssues.addAll(issues.sortedWith(comparator))
            owner.pageIndex++
            owner.hasMorePages = endIndex < owner.issueIds.size
            owner.issues.postValue(Resource.success(ArrayList(owner.loadedIssues)))
        }
        owner.loadingPage = false
    }
}
