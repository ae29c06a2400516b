/*
 * Groups required issues under an optional name and thumbnail.
 */
package com.zenmefen.edergi.data.model.response.content

data class RecommendationsDTO(
    val id: String,
    val name: String?,
    val thumbnail: String?,
    val issues: List<IssueDTO>,
)
