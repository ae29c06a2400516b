/*
 * Room entity for one issue of a paper, plus derived properties that build a thumbnail URL, a
 * render scale and display and share date strings. The date format depends on the paper's
 * publication interval, which is read from CacheManager's paper metadata rather than from the
 * embedded paper. The Readable implementation maps id and paperId to the readable identifiers and
 * resolves name and type from that same cached metadata. Because these getters query the cache on
 * every read, their results follow the cache's current contents. The companion supplies a
 * placeholder instance.
 */
package com.zenmefen.edergi.data.model.entity.content

import com.zenmefen.edergi.data.common.cdnUrl
import app.callback.DateFormatter
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenmefen.edergi.data.model.enums.DownloadType
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.interfaces.Readable
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ConfigurationManager
import java.io.Serializable
import java.util.Date

/**
 * Row of the Issue table keyed by id; size defaults to 0 and free to false when not given.
 */
@Entity(tableName = "Issue")
data class Issue(

    @PrimaryKey
    var id: String,

    var paperId: String?,
    var date: Date?,
    var description: String?,
    override var size: Int? = 0,
    var pageCount: Int?,
    var free: Boolean? = false,
    var paper: Paper?,
    var additions: List<IssueAddition>?
) : Readable, Serializable {

    /**
     * Built from the id on each read, e.g. id "abc" gives
     * cdnUrl("images/issueThumbnails/abc.png").
     */
    val poster: String
        get() = cdnUrl("images/issueThumbnails/$id.png")

    /**
     * Computed on each read, so a changed configuration factor takes effect without rebuilding the
     * Issue.
     */
    val resolutionFactor: Float
        get() = ConfigurationManager.ISSUE_RESOLUTION_FACTOR * 450

    // The format depends on the paper's publication interval; without one the plain date is used
    val dateString: String
        get() {
            // Starts empty, so a null date with no interval also yields an empty string.
            var result = ""
            // Looked up again on every read, so a paper with no cached metadata falls through to
            // the numeric format.
            val paperMeta = CacheManager.getPaperMeta(paperId)
            val interval = paperMeta?.interval
            if (interval != null) {
                when (interval) {
                    // Daily and weekly issues use the weekday, day and month pattern; in every
                    // branch a null date returns the still-empty result early.
                    PaperInterval.Weekly -> result = date?.let { DateFormatter.formatDate("EEEE, d MMMM ", it) }
                        ?: return result
                    PaperInterval.Daily -> result = date?.let { DateFormatter.formatDate("EEEE, d MMMM ", it) }
                        ?: return result
                    // Half-year, quarter, monthly, two-month and any other interval show only
                    // month and year.
                    PaperInterval.HalfYear -> result = date?.let { DateFormatter.formatDate("MMMM, yyyy", it) }
                        ?: return result
                    PaperInterval.Quarter -> result = date?.let { DateFormatter.formatDate("MMMM, yyyy", it) }
                        ?: return result
                    PaperInterval.Monthly -> result = date?.let { DateFormatter.formatDate("MMMM, yyyy", it) }
                        ?: return result
                    PaperInterval.TwoMonths -> result = date?.let { DateFormatter.formatDate("MMMM, yyyy", it) }
                        ?: return result
                    else -> result = date?.let { DateFormatter.formatDate("MMMM, yyyy", it) }
                        ?: return result
                }
            } else {
                // With no cached interval, a numeric day.month.year pattern is used.
                date?.let { result = DateFormatter.formatDate("dd.MM.yyyy", it) }
            }
            return result
        }

    /**
     * Follows the same branching as dateString, but its patterns drop the commas.
     */
    val shareDateString: String
        get() {
            var result = ""
            val paperMeta = CacheManager.getPaperMeta(paperId)
            val interval = paperMeta?.interval
            if (interval != null) {
                when (interval) {
                    PaperInterval.Weekly -> result = date?.let { DateFormatter.formatDate("EEEE d MMMM ", it) }
                        ?: return result
                    PaperInterval.Daily -> result = date?.let { DateFormatter.formatDate("EEEE d MMMM ", it) }
                        ?: return result
                    PaperInterval.HalfYear -> result = date?.let { DateFormatter.formatDate("MMMM yyyy", it) }
                        ?: return result
                    PaperInterval.Quarter -> result = date?.let { DateFormatter.formatDate("MMMM yyyy", it) }
                        ?: return result
                    PaperInterval.Monthly -> result = date?.let { DateFormatter.formatDate("MMMM yyyy", it) }
                        ?: return result
                    PaperInterval.TwoMonths -> result = date?.let { DateFormatter.formatDate("MMMM yyyy", it) }
                        ?: return result
                    else -> result = date?.let { DateFormatter.formatDate("MMMM yyyy", it) }
                        ?: return result
                }
            } else {
                date?.let { result = DateFormatter.formatDate("dd.MM.yyyy", it) }
            }
            return result
        }

    /**
     * Prefers the embedded paper's name, then the cached metadata for paperId; null if neither has
     * one.
     */
    val paperName: String?
        get() = paper?.name ?: CacheManager.getPaperMeta(paperId)?.name

    /**
     * Pairs the id with the Issue download type.
     */
    override fun identifier(): DownloadIdentifier = DownloadIdentifier(id, DownloadType.Issue)

    override fun parentId(): String? = paperId

    /**
     * Issues report no sub id.
     */
    override fun subId(): String? = null

    override fun mainId(): String = id

    /**
     * Unlike paperName, this reads only the cached metadata and ignores any embedded paper;
     * missing metadata gives an empty name.
     */
    override fun readableName(): String = CacheManager.getPaperMeta(paperId ?: "")?.name ?: ""

    /**
     * Falls back to Magazine when no cached metadata or type is found.
     */
    override fun paperType(): PaperType = CacheManager.getPaperMeta(paperId ?: "")?.type ?: PaperType.Magazine

    companion object {
        /** The "-100" placeholder that leads the headlines strip as its "all headlines" item; new on each read. */
        val dummy: Issue
            get() = Issue("-100", null, null, null, 0, null, false, null, null)
    }
}
