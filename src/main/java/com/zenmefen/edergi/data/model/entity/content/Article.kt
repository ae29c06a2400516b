/*
 * Holds one article as a Room table row. It carries the article's identity, ordering and status,
 * its display content and editor, and a group of redirection fields that name a target: an issue
 * page, category, paper, recommended item, outside URL or horoscope. Being Serializable, a whole
 * row can be passed around as one object.
 */
package com.zenmefen.edergi.data.model.entity.content

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenmefen.edergi.data.model.enums.ArticleRedirectionType
import com.zenmefen.edergi.data.model.enums.ArticleType
import com.zenmefen.edergi.data.model.enums.PaperType
import java.io.Serializable
import java.util.Date

/**
 * Every column except viewCount has a default, so viewCount must always be passed, even as null.
 * The three val columns can only change through copy().
 */
@Entity(tableName = "Article")
data class Article(
    @PrimaryKey
    var id: String = "",

    var type: ArticleType? = null,

    var status: Int? = null,

    var displayOrder: Int? = null,

    var redirectionType: ArticleRedirectionType? = null,

    var redirectionIssuePage: Int? = null,

    var name: String? = "",

    var categoryId: String? = "",

    var redirectionCategoryId: String? = "",

    val redirectionPaperType: PaperType? = null,

    val redirectionPaperName: String? = "",

    var redirectionIssueId: String? = "",

    var redirectionPaperId: String? = "",

    var redirectionRecommendedId: String? = "",

    val redirectionOutsourceUrl: String? = "",

    var redirectionHoroscopeId: String? = "",

    var redirectionHoroscopeInterpretationId: String? = "",

    var header: String? = "",

    var image: String? = "",

    var editorName: String? = "",

    var content: String? = "",

    var date: Date? = null,

    var active: Boolean? = null,

    var viewCount: Int?

) : Serializable
