/*
 * Room entity for a bookmark, keyed by an id built from its fields at construction, which can wrap
 * itself in a BookmarkWrapper.
 */
package com.zenmefen.edergi.data.model.entity.account

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "Bookmark")
data class Bookmark(
    var issueId: String?,
    var index: Int,
    var date: Date?,
    var paperId: String?,
    var additionName: String?,
    var additionBookmark: Boolean?,
    var additionId: String?,
    var issueDate: Date?
) {

    @PrimaryKey
    var id: String

    init {
        // Uses additionId when set, else issueId: with additionId null, issueId "A" and index 3
        // this gives "A_3"; later field changes don't update id.
        id = "${if (additionId == null) issueId else additionId}_$index"
    }

    fun createWrapper(): BookmarkWrapper {
        val wrapper = BookmarkWrapper(
            additionId = additionId,
            additionName = additionName,
            paperId = paperId,
            issueId = issueId,
            issueDate = issueDate,
            isAddition = additionBookmark,
            date = date,
            index = index
        )
        // The wrapper's list holds only this instance.
        val list = ArrayList<Bookmark>()
        list.add(this)
        wrapper.bookmarks = list
        return wrapper
    }
}
