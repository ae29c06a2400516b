package com.zenmefen.edergi.context

import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.IssueAddition
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier
import java.util.Date

// The reader screens read the published context's getters as properties.
val ReadingContext.Companion.mainId: String get() = getMainId()
val ReadingContext.Companion.subId: String? get() = getSubId()
val ReadingContext.Companion.parentId: String? get() = getParentId()
val ReadingContext.Companion.identifier: DownloadIdentifier get() = getIdentifier()
val ReadingContext.Companion.readerMode: ReaderMode get() = getReaderMode()
val ReadingContext.Companion.contentDate: Date get() = getContentDate()
val ReadingContext.Companion.paperType: PaperType get() = getPaperType()
val ReadingContext.Companion.name: String get() = getName()
val ReadingContext.Companion.dateString: String get() = getDateString()
var ReadingContext.Companion.pageCount: Int
    get() = getPageCount()
    set(value) = setPageCount(value)

// getActiveContext rebuilds stored readables with the free flag named isFree and no paper, and an
// addition with its id as bundle.
internal fun Issue(id: String, paperId: String?, date: Date?, description: String?, size: Int?, pageCount: Int?,
                   isFree: Boolean?, additions: List<IssueAddition>?) =
    Issue(id, paperId, date, description, size, pageCount, isFree, null, additions)

internal fun IssueAddition(id: String, bundle: String, date: Date?, thumbnail: String?, issueId: String?, description: String?,
                           paperId: String?, size: Int?, pageCount: Int?, additionName: String?) =
    IssueAddition(id, bundle.ifEmpty { null }, date, thumbnail, issueId, description, paperId, size, pageCount, additionName)
