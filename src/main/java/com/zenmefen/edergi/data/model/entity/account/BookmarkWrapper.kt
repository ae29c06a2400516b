/*
 * Adapts one bookmarked issue or addition to Readable so it can be listed and downloaded. Paper
 * type, name and interval are not stored here: each call looks them up through
 * CacheManager.getPaperMeta by paperId. isAddition picks whether the identifier and poster use
 * additionId or issueId. The bookmarks list sits outside the constructor and takes no part in
 * equality or hashing.
 */
package com.zenmefen.edergi.data.model.entity.account

import com.zenmefen.edergi.data.common.cdnUrl
import com.zenmefen.edergi.data.model.enums.DownloadType
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.interfaces.Readable
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier
import com.zenmefen.edergi.managers.CacheManager
import app.callback.DateFormatter
import java.util.Date

data class BookmarkWrapper(
        var additionName: String?,
        var issueId: String?,
        var index: Int,
        var issueDate: Date?,
        var isAddition: Boolean?,
        var additionId: String?,
        var paperId: String?,
        var date: Date?,
        override var size : Int? = 0): Readable
{
    // Not a constructor property, so copy() starts with a new empty list and equals and hashCode
    // below never see it.
    var bookmarks: ArrayList<Bookmark> = ArrayList()

    override fun parentId(): String? {
        return paperId
    }

    override fun mainId(): String {
        return issueId ?: ""
    }

    override fun subId(): String? {
        return null
    }

    override fun paperType(): PaperType {
        // A null paperId is looked up under an empty key; when no meta or no type is found, the
        // readable counts as a Magazine.
        val type = CacheManager.getPaperMeta(paperId ?: "")?.type
        return if( type != null ) type else PaperType.Magazine
    }

    override fun readableName(): String {
        return CacheManager.getPaperMeta(paperId ?: "")?.name ?: ""
    }

    override fun identifier(): DownloadIdentifier {
        // A null isAddition counts as false, so only an explicit true selects the addition; a null
        // id becomes an empty string.
        return if( isAddition == true ) DownloadIdentifier(additionId ?: "", DownloadType.Addition)
        else DownloadIdentifier(issueId ?: "", DownloadType.Issue)
    }

    /** [getDateString] and [getPoster] as properties, as the account list holders read them. */
    val dateString: String @JvmName("dateStringValue") get() = getDateString()
    val poster: String @JvmName("posterValue") get() = getPoster()

    fun getDateString() : String{
        // The interval picks the pattern: Daily and Weekly give weekday, day and month with a
        // trailing space, and every other interval gives month name, comma and four-digit year. In
        // each branch the elvis return leaves with an empty string when issueDate is null.
        val interval = CacheManager.getPaperMeta(paperId)?.interval
        if( interval != null){
            return when(interval){
                PaperInterval.Daily -> { DateFormatter.formatDate("EEEE, d MMMM ", issueDate ?: return "") ?: "" }
                PaperInterval.Weekly -> { DateFormatter.formatDate("EEEE, d MMMM ", issueDate ?: return "") ?: "" }
                PaperInterval.Monthly -> DateFormatter.formatDate("MMMM, yyyy", issueDate ?: return "") ?: ""
                PaperInterval.TwoMonths -> DateFormatter.formatDate("MMMM, yyyy", issueDate ?: return "") ?: ""
                PaperInterval.Quarter -> DateFormatter.formatDate("MMMM, yyyy", issueDate ?: return "") ?: ""
                PaperInterval.HalfYear -> DateFormatter.formatDate("MMMM, yyyy", issueDate ?: return "") ?: ""
                else -> {DateFormatter.formatDate("MMMM, yyyy", issueDate ?: return "") ?: ""}
            }
        }else {
            // With no cached meta or interval, the plain day.month.year form is used.
            return if (issueDate != null) DateFormatter.formatDate("dd.MM.yyyy", issueDate!!) else ""
        }
    }

    fun getPoster() : String{
        // Additions and issues use separate thumbnail folders, each keyed by its id with a .png
        // suffix.
        return if( isAddition == true ) cdnUrl("images/additionThumbnails/${additionId ?: ""}.png")
        else cdnUrl("images/issueThumbnails/${issueId}.png")
    }

    // Compares all nine constructor properties one by one.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookmarkWrapper) return false

        if (additionName != other.additionName) return false
        if (issueId != other.issueId) return false
        if (index != other.index) return false
        if (issueDate != other.issueDate) return false
        if (isAddition != other.isAddition) return false
        if (additionId != other.additionId) return false
        if (paperId != other.paperId) return false
        if (date != other.date) return false
        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields that equals checks, each null as 0, with multiplier 31, so
        // equal objects get equal hashes.
        var result = additionName?.hashCode() ?: 0
        result = 31 * result + (issueId?.hashCode() ?: 0)
        result = 31 * result + index
        result = 31 * result + (issueDate?.hashCode() ?: 0)
        result = 31 * result + (isAddition?.hashCode() ?: 0)
        result = 31 * result + (additionId?.hashCode() ?: 0)
        result = 31 * result + (paperId?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        return result
    }

}
