/*
 * Pairs a page number with a download identifier for thumbnail events.
 */
package com.zenmefen.edergi.data.events.payload

import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier

data class ThumbnailEventPayload(var page: Int, var identifier: DownloadIdentifier)
