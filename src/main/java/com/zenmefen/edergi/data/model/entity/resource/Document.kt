/*
 * Room table row for a document, keyed by id, with nullable columns including its DocumentType.
 */
package com.zenmefen.edergi.data.model.entity.resource

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenmefen.edergi.data.model.enums.DocumentType
import java.io.Serializable

/**
 * Implementing Serializable lets a whole row be written out with Java object serialization.
 */
@Entity(tableName = "Document")
data class Document(
        @PrimaryKey val id: Int,
        val code: String?,
        val title: String?,
        val content: String?,
        val url: String?,
        val type: DocumentType?
) : Serializable
