/*
 * Creates preview pages for one download, then signals completion on the main thread.
 */
package com.zenmefen.edergi.managers

import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun createPreviews(type: PaperType, identifier: DownloadIdentifier, onComplete:  () -> Unit) {
    // Newspapers get only page 0, and every other type gets pages 0 through 4.
    for (k in 0 until if (type == PaperType.Newspaper) 1 else 5) {
        DownloadManager.Previews.createPreview(identifier, k)
    }

    withContext(Dispatchers.Main) { onComplete() }
}
