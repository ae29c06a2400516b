/*
 * Records an issue's library status, download date and addition details.
 */
package com.zenmefen.edergi.data.model.response.account

import com.zenmefen.edergi.data.model.enums.LibraryStatus

import java.util.Date

/**
 * As a plain class rather than a data class, instances compare by identity; additionName can be
 * reassigned.
 */
class IssueLibraryStatusDTO(
    val issueId: String?,
    val status: LibraryStatus?,
    val downloadDate: Date?,
    val paperId: String?,
    val issueDate: Date?,
    var additionName: String?,
    val additionDownload: Boolean?,
    val additionId: String?
)
