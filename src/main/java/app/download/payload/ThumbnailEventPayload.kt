/*
 * Data class pairing a page number with a non-null download identifier; toString puts
 * StartupHelper.identifierLabel() between them.
 */
package app.download.payload

import app.startup2.StartupHelper
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier

data class ThumbnailEventPayload(
    val page: Int,
    val identifier: DownloadIdentifier,
) {
    override fun toString(): String =
        "ThumbnailEventPayload(page=" + page + StartupHelper.identifierLabel() + identifier
}
