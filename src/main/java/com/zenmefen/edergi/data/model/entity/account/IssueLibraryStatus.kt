/*
 * Room entity row for one issue or addition in the user's account library, exposed through
 * Readable. Paper-level facts such as type, name and interval are not stored: each call looks them
 * up in CacheManager by paperId, so the results depend on what that cache holds at call time. The
 * additionDownload flag decides whether the identifier and thumbnail point at the addition or at
 * the issue.
 */
package com.zenmefen.edergi.data.model.entity.account

import com.zenmefen.edergi.data.common.cdnUrl
import androidx.room.Entity
import androidx.room.PrimaryKey

import app.callback.DateFormatter

import com.zenmefen.edergi.data.model.enums.DownloadType
import com.zenmefen.edergi.data.model.enums.LibraryStatus
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.interfaces.Readable
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier
import com.zenmefen.edergi.managers.CacheManager

import java.util.Date

@Entity(tableName = "IssueLibraryStatus")
data class IssueLibraryStatus (var      issueId   : String,
                          var      status    : LibraryStatus?,
                          var      downloadDate : Date?,
                          var      paperId   : String?,
                          override var size : Int?     = 0,
                          var issueDate      : Date?,

                          var additionName     : String?,
                          var additionDownload : Boolean?,
                          var additionId       : String?) : Readable {
    /**
     * Room assigns this on insert, so it stays null on rows built in code until they are saved.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null

    override fun mainId(): String = issueId
    override fun subId(): String? = null
    override fun parentId(): String? = paperId

    override fun identifier(): DownloadIdentifier
    {
        // Only an explicit true selects the addition; null or false falls back to the issue, and a
        // missing additionId becomes an empty id.
        if(additionDownload == true)
            return DownloadIdentifier((if(additionId!=null) additionId else "") as String, DownloadType.Addition)
        else
            return DownloadIdentifier(issueId, DownloadType.Issue)
    }

    override fun paperType(): PaperType {
        // Magazine is the fallback both when the paper is not in the cache and when its meta has
        // no type.
        var pT = CacheManager.getPaperMeta(paperId?:"")?.type
        if (pT == null)
            pT = PaperType.Magazine
        return pT
    }

    override fun readableName(): String {
        var name = CacheManager.getPaperMeta(paperId?:"")?.name
        return if (name != null) name else ""
    }

    /** [getDateString] and [getPoster] as properties, as the account list holders read them. */
    val dateString: String? @JvmName("dateStringValue") get() = getDateString()
    val poster: String? @JvmName("posterValue") get() = getPoster()

    /**
     * Daily and weekly papers get a weekday, day and month pattern, other intervals month and
     * year, and papers without a known interval get dd.MM.yyyy.
     */
    fun getDateString(): String? {
        val paperMeta  = CacheManager.getPaperMeta(paperId)
        if (paperMeta != null && paperMeta.interval != null) {
            var format = ""
            when (paperMeta!!.interval!!) {
                PaperInterval.Daily  -> format = "EEEE, d MMMM "
                PaperInterval.Weekly -> format = "EEEE, d MMMM "
                else -> format = "MMMM, yyyy"
            }
            // With an interval but no issueDate, this is skipped and the method ends with an empty
            // string.
            issueDate?.let { return DateFormatter.formatDate(format, it) ?: "" }
        } else if (issueDate != null) {
            return (DateFormatter.formatDate("dd.MM.yyyy", issueDate!!))
        }
        return ""
    }

    fun getPoster() : String? {
        var poster : String? = null
        if(additionDownload == true)
            // For example, additionId "a1" gives cdnUrl("images/additionThumbnails/a1.png").
            poster = cdnUrl("images/additionThumbnails/" + (additionId ?: "") + ".png")
        else
            poster = cdnUrl("images/issueThumbnails/" + issueId + ".png")

        return poster
    }



}
