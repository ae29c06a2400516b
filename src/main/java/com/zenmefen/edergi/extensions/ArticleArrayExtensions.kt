/*
 * List helpers for content screens. They filter articles or horoscope interpretations by an
 * optional id, keep the interpretations of one interval, and order articles by view count or date.
 * Each returns a list and leaves the receiver unchanged.
 */
package com.zenmefen.edergi.extensions

import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import com.zenmefen.edergi.data.model.enums.GenericHoroscopeSortType
import com.zenmefen.edergi.data.model.enums.HoroscopeInterpretationInterval

/**
 * A null id returns the same list instance; otherwise only articles whose categoryId equals the id
 * remain.
 */
fun List<Article>.filterByCategory(id: String?) = id.let { catId ->
    if (catId != null) {
        this.filter { it.categoryId == catId }
    } else {
        this
    }
}

/**
 * Same rule as filterByCategory, matched on horoscopeId.
 */
fun List<HoroscopeInterpretation>.filterByHoroscopeInterpretation(id: String?) = id.let { catId ->
    if (catId != null) {
        this.filter {
            it.horoscopeId == catId
        }
    } else {
        this
    }
}

/**
 * This filters and does not reorder. Monthly keeps monthly interpretations, and every other sort
 * type keeps weekly ones.
 */
fun List<HoroscopeInterpretation>.applyHoroscopeInterpretationSort(type: GenericHoroscopeSortType): List<HoroscopeInterpretation> =
    if (type == GenericHoroscopeSortType.Monthly) {
        this.filter {
            it.interval == HoroscopeInterpretationInterval.Monthly
        }
    } else {
        this.filter {
            it.interval == HoroscopeInterpretationInterval.Weekly
        }
    }

/**
 * MostRead orders by viewCount, highest first; every other type orders by date, descending. The
 * sort is stable, so ties keep their input order.
 */
fun List<Article>.applySort(type: GenericContentSortType): List<Article> = if (type == GenericContentSortType.MostRead) {
    this.sortedByDescending { it.viewCount }
} else {
    this.sortedByDescending { it.date }
}
