/*
 * Sort orders for the downloaded library, with Turkish labels. Gson maps each by its code as a
 * string, and the shared selected position starts as null.
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class LibrarySortType(val value: Int) {
    @SerializedName("0")
    DownloadDate(0),

    @SerializedName("1")
    ContentDate(1);

    companion object {
        /**
         * Position 0 is ContentDate (value 1) and position 1 is DownloadDate (value 0), so a
         * position is not a value.
         */
        val allCases: ArrayList<LibrarySortType>
            get() = arrayListOf(
                ContentDate,
                DownloadDate
            )

        var selectedPosition: Int? = null
    }

    val uiName: String
        get() = when (this) {
            // The else branch covers only ContentDate.
            DownloadDate -> "İndirme Tarihi"
            else -> "İçerik Tarihi"
        }
}
