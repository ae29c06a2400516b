/*
 * Orders articles by date, newest first, by swapping the compareValues arguments, so null dates
 * sort last.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Article

import java.util.Comparator

import kotlin.comparisons.compareValues

class InterviewDateDescendingLambda8 : Comparator<Article> {

    override fun compare(o1: Article, o2: Article) : Int = compareValues(o2.date, o1.date)
}
