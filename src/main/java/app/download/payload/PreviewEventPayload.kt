/*
 * Pairs a nullable download identifier with an index that starts at 0, both mutable. equals and
 * hashCode use only these two: with a null identifier and index 3, the hash is 31 * 0 + 3 = 3.
 */
package app.download.payload

import app.startup2.StartupHelper
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier

class PreviewEventPayload {
    var identifier: DownloadIdentifier? = null
    var index: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PreviewEventPayload) return false

        if (identifier != other.identifier) return false

        return index == other.index
    }

    /**
     * Accepts a null identifier, as equals does.
     */
    override fun hashCode(): Int = 31 * (identifier?.hashCode() ?: 0) + index.hashCode()

    override fun toString(): String =
        "PreviewEventPayload(identifier=" + identifier + StartupHelper.indexLabel() + index
}
