package com.zenmefen.edergi.data.model.enums

import annotations.ProfileKey

enum class PushObjectSortType(val value: Int) {
    @ProfileKey("0")
    OldestDate(0),

    @ProfileKey("1")
    LatestDate(1);
    /**
     * Every entry other than OldestDate is labelled "En Yeni".
     */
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
         * Builds a new list on each read, with LatestDate first.
         */
        val allCases: ArrayList<PushObjectSortType>
            get() = arrayListOf(
                LatestDate,
                OldestDate
            )
    }
}
