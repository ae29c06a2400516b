/*
 * Room entity for the Newsletter table holding intro, audio link, news segments and paper details;
 * selection comes from one id shared by all instances.
 */
package com.zenmefen.edergi.data.model.entity.content

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

@Entity(tableName = "Newsletter")
data class Newsletter(

        @PrimaryKey var id : String,

        val date: Date? = null,

        val newsSegments: List<NewsSegment>?,

        val introText: String?,

        val introDuration: Float?,

        val audioFileLink: String?,

        val paperId: String?,

        var index: Int?,

        val paperName: String?,

        var on: Boolean

) : Serializable{

    /**
     * True only for the newsletter whose id equals selectedId; a null selectedId selects none.
     */
    val selected : Boolean
        get(){
            return id == Newsletter.selectedId
        }

    companion object {
        var selectedId : String? = null
    }

}
