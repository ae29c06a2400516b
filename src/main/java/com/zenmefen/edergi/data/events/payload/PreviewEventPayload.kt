/*
 * Pairs a download identifier with a page number for preview events.
 */
package com.zenmefen.edergi.data.events.payload

import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier

data class PreviewEventPayload(var identifier: DownloadIdentifier, var page: Int)
