/*
 * Stores one Room row per articleId with a nullable view count, so counts live apart from the
 * articles themselves.
 */
package com.zenmefen.edergi.data.model.entity.content

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "ArticleViewCount")
data class ArticleViewCount(

    @PrimaryKey
    val articleId: String,
    val viewCount: Int?

) : Serializable
