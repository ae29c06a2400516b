/*
 * Fires the same thumbnail-created event used after thumbnail rendering, but without rendering
 * anything or checking for a file.
 */
package com.zenmefen.edergi.managers

import android.os.Handler
import android.os.Looper
import app.download.payload.ThumbnailEventPayload
import app.events.EventBusApplication
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier

fun postReadingThumbnailEvent(
    page: Int,
    identifier: DownloadIdentifier
) {
    // Because the handler is bound to the main looper, any thread may call this, and the event
    // fires on the main thread 200 ms later.
    val handler = Handler(Looper.getMainLooper())

    handler.postDelayed({
        EventBusApplication.fireEvent(
            context = Emag.AppContextHolder.appContext,
            eventName = "ThumbnailManager.onThumbnailCreated",
            data = ThumbnailEventPayload(
                page = page,
                identifier = identifier
            ),
            0
        )
    }, 200)
}
