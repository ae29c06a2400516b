package com.zenmefen.edergi.data.model.enums

import annotations.ProfileKey

enum class ScreenshotSortType(val value: Int) {
    @ProfileKey("0")
    LastRecordDate(0),

    @ProfileKey("1")
    ContentDate(1);
    /**
     * Every entry other than LastRecordDate is labelled "İçerik Tarihi".
     */
    val uiName: String
        get() {
            return when(this) {
                LastRecordDate -> "Son Kayıt Tarihi"
                else -> "İçerik Tarihi"
            }
        }

    companion object {
        var selectedPosition: Int? = null
        /**
         * Builds a new list on each read, with ContentDate first.
         */
        val allCases: ArrayList<ScreenshotSortType>
            get() = arrayListOf(
                ContentDate,
                LastRecordDate
            )
    }
}
