package com.zenmefen.edergi.data.model.entity.content

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "Category")
data class Category(
    @PrimaryKey var id: String = "",
    var categoryCode: String? = "",
    var name: String? = "",
    var color: String? = "",
    var icon: String? = "",
    var description: String? = "",
    var banner: String? = "",
    var banner2: String? = "",
    var tabbarBackground: String? = "",
    var displayOrder: Int = 0,
    var interestImage: String? = ""
) : Serializable {
    companion object {
        /** [getDummy] as a property, as the category lists read it. */
        val dummy: Category @JvmName("dummyValue") get() = getDummy()

        /**
         * Builds a placeholder entry named "Tümü" with id and categoryCode "-100"; its other text
         * fields are null, not the "" defaults.
         */
        fun getDummy(): Category {
            return Category(
                "-100",
                "-100",
                "Tümü",
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                null
            )
        }
    }
}
