package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Article

import java.util.Comparator

import kotlin.comparisons.compareValues

/**
 * Comparator to sort interviews from newest to oldest
 */
class InterviewDateDescending : Comparator<Article> {
    /**
     * Swapped arguments give newest first, and null dates sort last.
     */
    override fun compare(o1: Article, o2: Article) = compareValues(o2.date, o1.date)
}
