/*
 * Checks over a map from download identifiers to statuses: whether all are finished, whether any
 * has not started, and whether any is paused. Each scans the entries and returns at the first
 * status that decides the answer.
 */
package com.zenmefen.edergi.extensions

import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier

/**
 * A map counts as done when no status is None, Downloading or Paused, so any other status passes.
 * An empty map returns true.
 */
fun HashMap<DownloadIdentifier, DownloadStatus>.isAllDownloaded(): Boolean {
    entries.forEach { (_, status) ->
        if (status is DownloadStatus.None || status is DownloadStatus.Downloading || status is DownloadStatus.Paused) {
            return false
        }
    }
    return true
}

/**
 * Returns true at the first None; an empty map returns false.
 */
fun HashMap<DownloadIdentifier, DownloadStatus>.hasNonStartedDownloads(): Boolean {
    entries.forEach { (_, status) ->
        if (status is DownloadStatus.None) {
            return true
        }
    }
    return false
}

/**
 * Returns true at the first Paused; an empty map returns false.
 */
fun HashMap<DownloadIdentifier, DownloadStatus>.hasPausedDownloads(): Boolean {
    entries.forEach { (_, status) ->
        if (status is DownloadStatus.Paused) {
            return true
        }
    }
    return false
}
