/*
 * Sort orders for favorite issues. Gson maps each one by its code as a string, and the companion
 * keeps a shared selected position that starts as null.
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class IssueFavoriteSortType(val value: Int) {
    @SerializedName("0")
    FavoriteDate(0),

    @SerializedName("1")
    ContentDate(1);

    companion object {
        /**
         * The list order differs from the codes: position 0 is ContentDate (value 1), and position
         * 1 is FavoriteDate (value 0).
         */
        val allCases: ArrayList<IssueFavoriteSortType>
            get() = arrayListOf(
                ContentDate,
                FavoriteDate
            )

        var selectedPosition: Int? = null
    }

    val uiName: String
        get() = when (this) {
            FavoriteDate -> "Favorilere Ekleme Tarihi"
            else -> "İçerik Tarihi"
        }
}
