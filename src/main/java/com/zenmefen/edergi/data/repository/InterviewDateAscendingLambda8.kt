/*
 * Orders articles by date, oldest first, using compareValues, which places articles with null
 * dates before all others.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Article

import java.util.Comparator

import kotlin.comparisons.compareValues

class InterviewDateAscendingLambda8 : Comparator<Article> {
    /**
     * Sorts interviews by date in ascending order.
     */

    override fun compare(o1: Article, o2: Article) : Int = compareValues(o1.date, o2.date)
}
