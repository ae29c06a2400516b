/*
 * Carries one document record: an id plus optional code, title, content, url and DocumentType.
 */
package com.zenmefen.edergi.data.model.response.resource

import com.zenmefen.edergi.data.model.enums.DocumentType

data class DocumentDTO(
    val id: Int,
    val code: String?,
    val title: String?,
    val content: String?,
    val url: String?,
    val type: DocumentType?
)
