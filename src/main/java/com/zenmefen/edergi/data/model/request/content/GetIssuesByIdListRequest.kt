/*
 * Request body listing the issue ids to fetch in one call.
 */
package com.zenmefen.edergi.data.model.request.content

data class GetIssuesByIdListRequest(
    val issueIds: List<String>,
)
