/*
 * Holds a discovery entry with optional page, text, styling, poster and linked issue.
 */
package com.zenmefen.edergi.data.model.response.content

data class DiscoveryDTO (
    val id: String,
    val page: Int?,
    val content: String?,
    val header: String?,
    val issue: IssueDTO?,
    val textSize: Int?,
    val textColor: String?,
    val poster: String?
)
