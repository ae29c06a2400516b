/*
 * Holds one article from a content response: identity, order and status, display text and image,
 * publishing details, and redirection fields naming the category, issue page, paper, recommended
 * item, outside URL or horoscope it leads to.
 */
package com.zenmefen.edergi.data.model.response.content

import com.zenmefen.edergi.data.model.enums.ArticleRedirectionType
import com.zenmefen.edergi.data.model.enums.ArticleType
import com.zenmefen.edergi.data.model.enums.PaperType
import java.util.Date

/**
 * Every parameter has a default, so a no-argument constructor also exists. Most strings default to
 * empty text and the other fields to null. Only the two horoscope ids are var.
 */
data class ArticleDTO(
    val id: String = "",
    val type: ArticleType? = null,
    val status: Int? = null,
    val displayOrder: Int? = null,
    val redirectionType: ArticleRedirectionType? = null,
    val redirectionIssuePage: Int? = null,
    val name: String? = "",
    val categoryId: String? = "",
    val redirectionCategoryId: String? = "",
    val redirectionIssueId: String? = "",
    val redirectionPaperId: String? = "",
    val redirectionRecommendedId: String? = "",
    val image: String? = "",
    val content: String? = "",
    val redirectionPaperType: PaperType? = null,
    val redirectionPaperName: String? = "",
    val redirectionOutsourceUrl: String? = "",
    var redirectionHoroscopeId: String? = "",
    var redirectionHoroscopeInterpretationId: String? = "",
    val date: Date? = null,
    val editorName: String? = null,
    val header: String? = null,
    val active: Boolean? = null,
    val viewCount: Int? = null
)
