/*
 * Stores a lottery entry as a Room row in the Lottery table, keyed by id. It is Serializable, and
 * date is the only field that can be reassigned.
 */
package com.zenmefen.edergi.data.model.entity.content

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

@Entity(tableName = "Lottery")
data class Lottery constructor(
    @PrimaryKey
    val id: String,
    val header: String?,
    val headerIcon: String?,
    val image: String?,
    val textTitle: String?,
    val textContent: String?,
    var date: Date?,
    val viewCount: Int?,
    val contractText: String?,
    val electronicAgreementText: String?,
    val privacyNoticeText: String?

) : Serializable {

}
