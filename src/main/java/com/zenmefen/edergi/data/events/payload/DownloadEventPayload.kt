/*
 * Carries a download's status together with its identifier; both are mutable and may be null.
 */
package com.zenmefen.edergi.data.events.payload

import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier

data class DownloadEventPayload(var status: DownloadStatus?, var identifier: DownloadIdentifier?)
