package com.zenmefen.edergi.context

import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.IssueAddition
import java.util.Date

// getActiveContext rebuilds stored readables with the free flag named isFree and no paper, and an
// addition with its id as bundle.
internal fun Issue(id: String, paperId: String?, date: Date?, description: String?, size: Int?, pageCount: Int?,
                   isFree: Boolean?, additions: List<IssueAddition>?) =
    Issue(id, paperId, date, description, size, pageCount, isFree, null, additions)

internal fun IssueAddition(id: String, bundle: String, date: Date?, thumbnail: String?, issueId: String?, description: String?,
                           paperId: String?, size: Int?, pageCount: Int?, additionName: String?) =
    IssueAddition(id, bundle.ifEmpty { null }, date, thumbnail, issueId, description, paperId, size, pageCount, additionName)
