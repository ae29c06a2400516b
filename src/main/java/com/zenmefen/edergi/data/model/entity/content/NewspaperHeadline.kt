/*
 * Room entity for one newspaper or magazine issue that also acts as a Readable download item,
 * identified by its id as an Issue. Display text, type and names come from the embedded paper or
 * from paper metadata that CacheManager looks up by paperId. When nothing is found, the type falls
 * back to Magazine and text falls back to empty strings.
 */
package com.zenmefen.edergi.data.model.entity.content

import app.callback.DateFormatter
import com.zenmefen.edergi.data.common.cdnUrl
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenmefen.edergi.data.model.enums.DownloadType
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.data.model.interfaces.Readable
import java.io.Serializable
import java.util.ArrayList
import java.util.Date

@Entity(tableName = "NewspaperHeadline")
data class NewspaperHeadline(@field:PrimaryKey var id: String,
                             var paperId : String?,
                             var date: Date?,
                             var description: String?,
                             override var size : Int? = 0,
                             var pageCount: Int? = 0,
                             var free: Boolean? = false ,
                             var paper: Paper?,
                             var additions: List<IssueAddition>?

                         ): Readable,Serializable{

    val poster: String
        get() = cdnUrl("images/issueThumbnails/$id.png")

    /**
     * Chooses the date pattern from the cached paper's interval: daily and weekly papers get the
     * first pattern, and every other interval gets the second.
     */
    val dateString: String
        get() {
            val meta = CacheManager.getPaperMeta(paperId)
            if (meta != null) {
                val interval = meta.interval
                if (interval != null) {
                    val pattern = when (interval) {
                        PaperInterval.Daily, PaperInterval.Weekly -> {
                            "EEEE, d MMMM "
                        }
                        else -> {
                            "MMMM, yyyy"
                        }
                    }
                    // A null date returns an empty string before formatting, and a null formatter
                    // result also yields an empty string.
                    return DateFormatter.formatDate(pattern, date ?: return "")?: ""
                }
            }
            // Reached when there is no metadata or no interval, and falls back to the dd.MM.yyyy
            // pattern.
            return (if (date != null) date?.let { DateFormatter.formatDate("dd.MM.yyyy", it)} else "")?: ""
        }

    val paperName: String?
        get() = paper?.name ?: CacheManager.getPaperMeta(paperId)?.name

    override fun identifier(): DownloadIdentifier {
        return DownloadIdentifier(id = id, type = DownloadType.Issue)
    }



    override fun mainId(): String {
        return id
    }

    override fun paperType(): PaperType {
        // A missing paperId is looked up as an empty key, and metadata without a type falls
        // through to Magazine.
        val meta = CacheManager.getPaperMeta(paperId?:"")
        if (meta != null) {
            meta.type?.let {
                return it
            }
        }
        return PaperType.Magazine
    }

    override fun parentId(): String? {
        return paperId
    }

    override fun readableName(): String {
        return CacheManager.getPaperMeta(paperId?:"")?.name ?: ""
    }

    override fun subId(): String? {
        return null
    }



    companion object {
        /**
         * Placeholder issue with id -100 and no date or paper; the getter builds a new instance on
         * each access.
         */
        val dummy: NewspaperHeadline
            get() = NewspaperHeadline("-100", "", null, null, null, null, null,null , ArrayList<IssueAddition>())
    }

}
