/*
 * Turns a set of papers into a list ordered by latest issue date.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Paper

internal suspend fun deliverSortedCategoryPapers(
    onResult: (List<Paper>) -> Unit,
    categoryPapers: Set<Paper>,
) {
    // Ascending, oldest first; sortedBy is stable, so ties keep the set's order.
    onResult(categoryPapers.sortedBy { it.latestIssueDate })
}
