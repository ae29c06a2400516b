/*
 * Room entity for a periodical's catalog metadata, with two derived display values: a poster image
 * address built from the latest issue id, and a latest-issue date whose format depends on the
 * publishing interval.
 */
package com.zenmefen.edergi.data.model.entity.content

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Entity(tableName = "PaperMeta")
data class PaperMeta(
    @PrimaryKey
    var id: String,
    var name: String?,
    var thumbnail: String?,
    var keywords: String?,
    var description: String?,
    var interval: PaperInterval?,
    var type: PaperType?,
    var publisherId: Int?,
    var publisherName: String?,
    var issueCount: Int?,
    var categories: List<String>,
    var latestIssueDate: Date?,
    var latestIssueId: String?,
    var logoUrl: String?,
) {
    /**
     * Recomputed from latestIssueId on every read and never stored.
     */
    val poster: String
        get() = "https://magazines.example/cdn/images/issueThumbnails/${latestIssueId}.png"

    /** [getDateString] as a property, as the issue adapters read it. */
    val dateString: String @JvmName("dateStringValue") get() = getDateString()

    fun getDateString(): String {
        val dateFormatter = SimpleDateFormat(
            when (interval) {
                // Daily and weekly papers show the weekday, day and month name, keeping a trailing
                // space; other known intervals show the month and year.
                PaperInterval.Daily, PaperInterval.Weekly -> {
                    "EEEE, d MMMM "
                }

                // With no interval set, the date falls back to numeric day.month.year.
                null -> {
                    "dd.MM.yyyy"
                }

                else -> {
                    "MMMM, yyy"
                }
            }, Locale.getDefault()
        )
        // A null latestIssueDate makes the function return an empty string without formatting
        // anything.
        return dateFormatter.format(latestIssueDate ?: return "")
    }

}
