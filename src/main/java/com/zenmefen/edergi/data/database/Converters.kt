/*
 * Room type converters that store dates as epoch-millisecond longs and store Paper objects and
 * IssueAddition lists as Gson JSON. String and Int lists are stored as comma-joined text. Room
 * calls the paired to and from methods when it reads and writes columns, and null input stays null
 * everywhere except in the plain String list pair.
 */
package com.zenmefen.edergi.data.database

import androidx.room.TypeConverter
import com.zenmefen.edergi.data.model.entity.content.IssueAddition
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.utility.Logger
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.util.Date

class Converters {
    @TypeConverter
    fun toDate(dateLong: Long?): Date? {
        return dateLong?.let { Date(it) }
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun toPaper(paperJson: String?): Paper? {
        return if (paperJson == null) {
            null
        } else {
            val gson = Gson()
            gson.fromJson(paperJson, Paper::class.java)
        }
    }

    @TypeConverter
    fun fromPaper(paper: Paper?): String? {
        return if (paper == null) {
            null
        } else {
            Gson().toJson(paper)
        }
    }

    @TypeConverter
    fun toIssueAdditions(json: String?): List<IssueAddition>? {
        return try {
            // The TypeToken keeps the generic element type, so Gson builds IssueAddition objects
            // rather than untyped maps.
            val listType = object : TypeToken<List<IssueAddition>>() {}.type
            return json?.let {
                Gson().fromJson<List<IssueAddition>>(
                    it,
                    listType
                )
            }
        } catch (e: JsonSyntaxException) {
            // Malformed JSON is logged and becomes a null list instead of throwing into Room.
            Logger.log(6, "TypeConverter", "Error converting JSON to IssueAdditions: ${e.message}", 1)
            null
        }
    }

    @TypeConverter
    fun fromIssueAdditions(issueAdditions: List<IssueAddition>?): String? {
        return issueAdditions?.let {
            Gson().toJson(it)
        }
    }

    @TypeConverter
    fun fromString(stringListString: String): List<String> {
        // Splitting on commas means an empty string gives a one-item list holding an empty string.
        return stringListString.split(",")
    }

    @TypeConverter
    fun toString(stringList: List<String>): String {
        return stringList.joinToString(",")
    }

    @TypeConverter
    fun fromStringToIntList(string: String?): List<Int>? {
        return try {
            // For example, "3,4" gives [3, 4], while "3,x" fails in toInt and the catch turns it
            // into an empty list.
            string?.split(",")?.map { it.toInt() }
        } catch (e: Exception) {
            ArrayList()
        }
    }

    @TypeConverter
    fun fromIntListToString(list: List<Int>?): String? {
        return list?.map { it.toString() }?.joinToString(",")
    }
}
