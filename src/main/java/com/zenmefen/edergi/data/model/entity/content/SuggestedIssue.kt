/*
 * Room entity for a suggested issue that also implements Readable, so downloads identify it as an
 * Issue by its id, with paperId as its parent. Its display values are looked up in the
 * CacheManager paper metadata for paperId on every access rather than stored, so they follow that
 * cache. Without metadata, the name is empty and the type defaults to Magazine.
 */
package com.zenmefen.edergi.data.model.entity.content

import androidx.room.Entity
import androidx.room.PrimaryKey

import app.callback.DateFormatter

import com.zenmefen.edergi.data.model.enums.DownloadType
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.interfaces.Readable
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier
import com.zenmefen.edergi.managers.CacheManager

import java.io.Serializable
import java.util.Date

@Entity(tableName = "SuggestedIssue")
data class SuggestedIssue(
    @PrimaryKey
    var id: String,
    var paperId: String?,
    var date: Date?,
    var description: String?,
    override var size: Int? = 0,
    var pageCount: Int? = 0,
    var free: Boolean? = false,
    var paper: Paper?,
    var additions: List<IssueAddition>?
) : Readable, Serializable {
    // Date pattern depends on the paper's publishing interval; falls back to a plain date.
    val dateString: String
        get() {
            val paperMeta = CacheManager.getPaperMeta(paperId)
            if (paperMeta != null && paperMeta.interval != null) {
                // Daily and weekly papers show the weekday, day and month; any other interval
                // shows the month and year.
                val pattern = when (paperMeta.interval) {
                    PaperInterval.Daily, PaperInterval.Weekly -> "EEEE, d MMMM "
                    else -> "MMMM, yyyy"
                }
                // A missing date yields an empty string in both branches.
                date ?: return ""
                return DateFormatter.formatDate(pattern, date!!)
            }
            // Reached when there is no metadata or the metadata has no interval.
            date ?: return ""
            return DateFormatter.formatDate("dd.MM.yyyy", date!!)
        }
    val poster: String
        get() = "https://magazine.example/cdn/images/issueThumbnails/" + id + ".png"
    val paperName: String?
        get() {
            val paperMeta = CacheManager.getPaperMeta(paperId)
            return paperMeta?.name
        }

    override fun identifier(): DownloadIdentifier = DownloadIdentifier(id, DownloadType.Issue)
    override fun readableName(): String {
        // A null paperId is looked up as an empty string here, whereas paperName passes it through
        // unchanged.
        val paperMeta = CacheManager.getPaperMeta(paperId ?: "")
        return paperMeta?.name ?: ""
    }

    override fun mainId(): String = id

    override fun parentId(): String? = paperId

    override fun subId(): String? = null

    override fun paperType(): PaperType {
        val paperMeta = CacheManager.getPaperMeta(paperId ?: "")
        return paperMeta?.type ?: PaperType.Magazine
    }
}
