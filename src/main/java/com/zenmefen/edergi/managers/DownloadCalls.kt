package com.zenmefen.edergi.managers

import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.IssueAddition
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Downloads an addition, when one is given, or else the issue, with the library record filled
 * from it.
 */
fun DownloadManager.download(identifier: DownloadIdentifier, issue: Issue?, addition: IssueAddition?) =
    if (addition != null) download(identifier, addition.issueId, addition.id, addition.paperId, addition.date, addition.additionName)
    else download(identifier, issue?.id, null, issue?.paperId, issue?.date, null)

/** Fetches one preview page off the main thread; ON_PREVIEW_CACHED tells when it is stored. */
fun DownloadManager.Previews.createPreviewAsync(identifier: DownloadIdentifier, page: Int) {
    GlobalScope.launch(Dispatchers.IO) { createPreview(identifier, page) }
}
