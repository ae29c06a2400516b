/*
 * Kinds of annual favorite items; Gson reads and writes each constant as the numeric string
 * matching its value.
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class AnnualFavoriteItemType(val value: Int) {
    @SerializedName("0") Category(0),
    @SerializedName("1") Paper(1),
    @SerializedName("2") Newspaper(2)
}
