/*
 * Data class holding a nullable download status and identifier; toString places the string from
 * StartupHelper.identifierLabel() between the two values.
 */
package app.download.payload

import app.startup2.StartupHelper
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier

data class DownloadEventPayload(
    val status: DownloadStatus?,
    val identifier: DownloadIdentifier?,
) {
    override fun toString(): String =
        "DownloadEventPayload(status=" + status + StartupHelper.identifierLabel() + identifier
}
