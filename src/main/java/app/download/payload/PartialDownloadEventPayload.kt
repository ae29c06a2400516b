/*
 * Holds a status, identifier, progress and path in four mutable nullable properties, all starting
 * as null. equals and hashCode both use exactly these four properties, so two payloads match when
 * all four are equal. toString joins the values with labels taken from StartupHelper.
 */
package app.download.payload

import app.startup2.StartupHelper
import com.zenmefen.edergi.data.model.enums.PartialDownloadStatus
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier

class PartialDownloadEventPayload {

    override fun toString(): String = "PartialDownloadEventPayload(status=" + status + StartupHelper.identifierLabel() +
        identifier + StartupHelper.progressLabel() + progress + StartupHelper.pathLabel() + path

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PartialDownloadEventPayload) return false

        if (status != other.status) return false
        if (identifier != other.identifier) return false
        if (progress != other.progress) return false
        if (path != other.path) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the four hashes with multiplier 31 and uses 0 for null: with only progress = 2
        // set, the steps give 0, 0, 2, then 31 * 2 + 0 = 62.
        var result = status?.hashCode() ?: 0
        result = 31 * result + (identifier?.hashCode() ?: 0)
        result = 31 * result + (progress?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        return result
    }

    var status: PartialDownloadStatus.Downloaded? = null
    var identifier: DownloadIdentifier? = null
    var progress: Int? = null
    var path: String? = null
}
