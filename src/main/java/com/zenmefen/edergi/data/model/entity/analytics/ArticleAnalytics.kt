/*
 * Room table row holding a nullable view count, defaulting to 0, per article id.
 */
package com.zenmefen.edergi.data.model.entity.analytics

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ArticleAnalytics")
data class ArticleAnalytics(
    @PrimaryKey
    val articleId: String = "",
    var viewCount: Int? = 0
)
