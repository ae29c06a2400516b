/*
 * Two sort orders that Gson writes as the strings "0" and "1", each with a Turkish label.
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class PushObjectSortType(val value: Int) {
    @SerializedName("0")
    OldestDate(0),

    @SerializedName("1")
    LatestDate(1);
    val uiName: String
        get() {
            return when(this) {
                OldestDate -> "En Eski"
                else -> "En Yeni"
            }
        }

    companion object {
        var selectedPosition: Int? = null
        /**
         * LatestDate comes first here, so a list position differs from the ordinal;
         * selectedPosition is one value shared by its callers, null until one sets it.
         */
        val allCases: ArrayList<PushObjectSortType>
            get() = arrayListOf(
                LatestDate,
                OldestDate
            )
    }
}
