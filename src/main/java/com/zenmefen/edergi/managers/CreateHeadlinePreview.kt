/*
 * Builds first-page previews for several identifiers, merges them into one PDF and reports the
 * result. The work before the launch runs on the caller's thread. The completion callback and the
 * merged-headline event both run afterwards on the main thread.
 */
package com.zenmefen.edergi.managers

import app.download.payload.MergedHeadlineCreatedPayload
import app.events.EventBusApplication
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun createHeadlinePreview(identifierList: List<DownloadIdentifier>, completion: ((File?) -> Unit)?) {
    for (k in identifierList) {
        DownloadManager.Previews.createPreview(k, 0)
    }
    val mergedHeadlinePdf: File = DownloadManager.Previews.mergeDownloadedFiles(identifierList)

    var outFile: File? = null

    // The merged file is only passed on when it exists, is over 100 bytes and passes isValidPdf.
    // Otherwise completion receives null.
    if (mergedHeadlinePdf.exists()) {
        if (mergedHeadlinePdf.length() > 100) {
            if (DownloadManager.isValidPdf(mergedHeadlinePdf)) {
                outFile = mergedHeadlinePdf
            }
        }
    }

    GlobalScope.launch(Dispatchers.Main) {
        try {
            completion?.invoke(outFile)
        } finally {
            Emag.AppContextHolder.appContext.let { context ->
                EventBusApplication.fireEvent(
                    context = context,
                    eventName = "Previews.OnMergedHeadlineCreated",
                    data = MergedHeadlineCreatedPayload(outFile?.absolutePath, outFile != null),
                    0
                )
            }
            DownloadManager.Previews.isMergingHeadlines = false
        }
    }
}
