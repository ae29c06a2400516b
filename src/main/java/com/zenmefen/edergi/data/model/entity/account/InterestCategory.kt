/*
 * Room entity for one chosen interest category; equality and hashing use only categoryId, so rows
 * that differ only in their generated id compare equal.
 */
package com.zenmefen.edergi.data.model.entity.account

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "InterestCategory")
data class InterestCategory (val categoryId: String) {

    /**
     * Left null until Room inserts the row and assigns the key.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterestCategory) return false

        if (categoryId != other.categoryId) return false

        return true
    }

    override fun hashCode(): Int{
        return categoryId.hashCode()
    }


}
