/*
 * Room stores each Paper as a row keyed by id, and Serializable lets the whole object be passed
 * along. Two display values come from its columns: the latest issue date, formatted by publishing
 * interval, and a thumbnail address built from the latest issue id.
 */
package com.zenmefen.edergi.data.model.entity.content

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.callback.DateFormatter
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import java.io.Serializable
import java.util.Date

@Entity(tableName = "Paper")
data class Paper(
    @PrimaryKey var id: String = "",
    var name: String? = "",
    var type: PaperType? = PaperType.Unknown,
    var thumbnail: String? = "",
    var banner: String? = "",
    var banner2: String? = "",
    var interval: PaperInterval?,
    var publisherId: Int? = 0,
    var keywords: String? = "",
    var latestIssueId: String?,
    var latestIssueDate: Date?,
    var categories: List<String>?,
    var logoUrl: String?
) : Serializable {
    companion object {
        /**
         * This is a getter, so each read builds a fresh placeholder with id "-100"; the nulls
         * passed by position override the declared defaults.
         */
        val dummy: Paper
            get() = Paper(
                "-100",
                "Gazete Manşetleri",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
    }

    fun getDateString() : String {
        return if (interval != null) {
            // Daily and Weekly show the weekday and day, and other intervals show month and year.
            // With no interval the date is shown as dd.MM.yyyy, and a missing date gives an empty
            // string.
            val formatString = when(interval!!) {
                PaperInterval.Daily,
                PaperInterval.Weekly -> "EEEE, d MMMM "

                else -> "MMMM, yyy"
            }
            return latestIssueDate?.let { DateFormatter.formatDate(formatString, it)} ?: ""
        }
        else {
            latestIssueDate?.let { DateFormatter.formatDate("dd.MM.yyyy", it)} ?: ""
        }
    }

    /** [getDateString] and [getPoster] as properties, as the list adapters read them. */
    val dateString: String @JvmName("dateStringValue") get() = getDateString()
    /**
     * JvmName keeps these property getters from clashing with the getPoster and getDateString
     * methods on the JVM.
     */
    val poster: String @JvmName("posterValue") get() = getPoster()

    fun getPoster(): String {
        return "https://magazines.example/cdn/images/issueThumbnails/".plus(latestIssueId).plus(".png")
    }
}
