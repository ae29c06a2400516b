/*
 * Orders papers for a magazine list, either strictly by newest latest issue or with papers whose
 * latest issue is older than three months moved to the end.
 */
package app.helpers

import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.data.model.enums.GenericMagazineSortType
import java.util.Calendar

fun List<Paper>.sortPapers(
    sortType: GenericMagazineSortType?
): List<Paper> {

    return if (sortType == GenericMagazineSortType.MostRecent) {
        sortedByDescending { it.latestIssueDate }
    } else {
        // The cutoff is three calendar months before now; a paper with no issue date counts as
        // recent.
        val threeMonthsAgo = Calendar.getInstance().apply {
            add(Calendar.MONTH, -3)
        }

        val olderPapers = mutableListOf<Paper>()
        val recentPapers = mutableListOf<Paper>()

        for (paper in this) {
            val issueDate = paper.latestIssueDate
            if (issueDate != null && issueDate.before(threeMonthsAgo.time)) {
                olderPapers.add(paper)
            } else {
                recentPapers.add(paper)
            }
        }

        // Papers not issued in the last three months go last, newest first
        recentPapers.addAll(olderPapers.sortedByDescending { it.latestIssueDate })
        // Recent papers keep their incoming order; only the older group is re-sorted, newest
        // first.
        recentPapers
    }
}

/** sortPapers for callers that name this file. */
object PaperSorter {
    fun sortPapers(papers: List<Paper>, sortType: GenericMagazineSortType?) = papers.sortPapers(sortType)
}
