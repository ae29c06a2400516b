/*
 * Announces a cached preview page and then asks for its thumbnail.
 */
package com.zenmefen.edergi.managers

import com.zenmefen.edergi.data.events.payload.PreviewEventPayload
import app.events.EventBusApplication
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier

fun createPreview(
    identifier: DownloadIdentifier,
    page: Int
) {
    // The event fires before thumbnail generation, so listeners cannot assume the thumbnail file
    // exists yet.
    EventBusApplication.fireEvent(
        context = Emag.AppContextHolder.appContext,
        eventName = "PreviewManager.OnPreviewCached",
        data = PreviewEventPayload(
            identifier = identifier,
            page = page
        ),
        0
    )

    DownloadManager.Thumbnails.cratePreviewThumbnail(identifier, page)
}
