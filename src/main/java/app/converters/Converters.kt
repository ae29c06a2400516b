/*
 * Room calls these @TypeConverter methods to turn list, date and object fields into column values
 * and back. String and integer lists are joined on the string returned by StartupHelper.v() and
 * split on that same string when read. For that reason no element may contain it. Dates are stored
 * as epoch milliseconds. Paper, NewsSegment and IssueAddition values are stored as Gson JSON.
 */
package app.converters

import androidx.room.TypeConverter
import app.crypto.ErrorReporter
import app.startup2.StartupHelper
import com.zenmefen.edergi.data.model.entity.content.IssueAddition
import com.zenmefen.edergi.data.model.entity.content.NewsSegment
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.util.Date

class Converters {
    @TypeConverter
    fun fromString(value: String): List<String> {
        val connectorString = StartupHelper.v()
        return value.split(connectorString).map { it }
    }

    @TypeConverter
    fun toString(list: List<String>): String {
        val connectorString = StartupHelper.v()
        return list.joinToString(separator = connectorString)
    }

    @TypeConverter
    fun fromStringToIntList(value: String?): List<Int>? {
        return try {
            val connectorString = StartupHelper.v()
            value?.split(connectorString)?.map { it.toInt() }
        } catch (e: Exception) {
            ArrayList<Int>()
        }

    }

    @TypeConverter
    fun fromIntListToString(list: List<Int>?): String? {
        val connectorString = StartupHelper.v()
        return list?.map { it.toString() }?.joinToString(connectorString)
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun toDate(timestamp: Long?): Date? {
        return timestamp?.let { Date(it) }
    }

    @TypeConverter
    fun fromPaper(format: Paper?): String? {
        return format?.let { Gson().toJson(format) }
    }

    @TypeConverter
    fun toPaper(formatString: String?): Paper? {
        return formatString?.let { Gson().fromJson(it, Paper::class.java) }
    }

    @TypeConverter
    fun toNewsSegments(json: String?): List<NewsSegment>? {
        return try {
            // The TypeToken subclass keeps the generic list type that erasure drops, so Gson
            // builds NewsSegment objects rather than maps.
            val listType = object : TypeToken<List<NewsSegment?>?>() {}.getType()
            if (json != null) {
                Gson().fromJson(json, listType)
            } else null
        } catch (e: JsonSyntaxException) {
            val message = "Error converting JSON to NewsSegments: ${e.message}"
            ErrorReporter.logError(1, StartupHelper.a(), message)
            null
        }
    }

    @TypeConverter
    fun fromNewsSegments(segments: List<NewsSegment>?): String? {
        return segments?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun toIssueAdditions(json: String?): List<IssueAddition>? {
        return try {
            val listType = object : TypeToken<List<IssueAddition?>?>() {}.getType()
            if (json != null) {
                Gson().fromJson(json, listType)
            } else null
        } catch (e: JsonSyntaxException) {
            val message = "Error converting JSON to IssueAdditions: ${e.message}"
            ErrorReporter.logError(1, StartupHelper.a(), message)
            null
        }
    }

    @TypeConverter
    fun fromIssueAdditions(segments: List<IssueAddition>?): String? {
        return segments?.let { Gson().toJson(it) }
    }
}
