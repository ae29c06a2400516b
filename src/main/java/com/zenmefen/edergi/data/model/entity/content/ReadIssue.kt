/*
 * Room entity that stores, for each issue id, the last page read.
 */
package com.zenmefen.edergi.data.model.entity.content

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ReadIssue")
data class ReadIssue(
    @PrimaryKey
    val id: String,
    val lastReadPage: Int
)
