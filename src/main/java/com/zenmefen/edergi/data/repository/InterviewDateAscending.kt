package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Article

import java.util.Comparator

import kotlin.comparisons.compareValues

/**
 * Oldest first; compareValues sorts null dates, if any, before dated articles.
 */
class InterviewDateAscending : Comparator<Article> {
    /**
     * Sorts interviews by date in ascending order.
     */

    override fun compare(o1: Article, o2: Article) = compareValues(o1.date, o2.date)
}
