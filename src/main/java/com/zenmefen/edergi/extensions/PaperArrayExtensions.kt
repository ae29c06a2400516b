package com.zenmefen.edergi.extensions

import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.data.model.enums.GenericMagazineSortType
import java.util.ArrayList
import java.util.Calendar

fun List<Paper>.applySort(type:GenericMagazineSortType?): List<Paper> {
    return when(type){
        GenericMagazineSortType.MostRecent-> {
            this.sortedWith { o1, o2 -> compareValues(o2.latestIssueDate,o1.latestIssueDate) }
        }
        else -> {
            val threeMonthsAgo = Calendar.getInstance()
            threeMonthsAgo.add(Calendar.MONTH, -3)

            val statusPass = ArrayList<Paper>()
            val sorted = ArrayList<Paper>()
            this.forEach {
                val latestIssueDate = it.latestIssueDate
                if (latestIssueDate != null && latestIssueDate.before(threeMonthsAgo.time)) {
                    statusPass.add(it)
                }else{
                    sorted.add(it)
                }
            }

            sorted.addAll(statusPass.sortedWith { o1, o2 -> compareValues(o2.latestIssueDate,o1.latestIssueDate) })
            sorted
        }
    }
}

/**
 * Puts the papers whose ids are listed in that order first; the others follow in their own order.
 * A null list of ids leaves the order unchanged.
 */
fun List<Paper>.orderByIds(ids: List<String>?): List<Paper> {
    if (ids == null) return this
    return sortedBy { paper -> ids.indexOf(paper.id).let { if (it < 0) Int.MAX_VALUE else it } }
}
