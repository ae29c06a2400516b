/*
 * Describes one addition to an issue and presents it as a Readable, so reading and download code
 * can handle it like other content. Its own id serves as both the sub id and the download key
 * under DownloadType.Addition, while issueId and paperId supply the main and parent ids.
 */
package com.zenmefen.edergi.data.model.entity.content

import android.text.format.Formatter
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.DownloadType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.interfaces.Readable
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier
import java.io.Serializable
import java.util.Date

data class IssueAddition constructor(
        var id: String,
        var additionId: String?,
        var date: Date?,
        var thumbnail: String?,
        var issueId: String?,
        var description: String?,
        var paperId: String?,
        override var size: Int? = 0,
        var pageCount: Int? = 0,
        var additionName: String?
) : Readable, Serializable {
    /**
     * The poster URL is built from id alone and does not use the thumbnail field.
     */
    val poster: String
        get() = "https://magazine.example/cdn/images/additionThumbnails/" + id + ".png"


    val fileSize: String
        get() =
            with(Emag) {
                // A null size is formatted as 0 bytes, using the application context from Emag.
                Formatter.formatShortFileSize(appContext, (size ?: 0).toLong())
            }

    override fun identifier(): DownloadIdentifier {
        return DownloadIdentifier(id, DownloadType.Addition)
    }

    override fun subId(): String {
        return id
    }

    override fun mainId(): String {
        return issueId ?: ""
    }

    override fun paperType(): PaperType {
        // Fixed to Newspaper for every addition, whatever its fields hold.
        return PaperType.Newspaper
    }

    override fun parentId(): String? {
        return paperId
    }

    override fun readableName(): String {
        return additionName ?: ""
    }
}
