package com.zenmefen.edergi.data.model.enums

import m8.c_2

enum class LibrarySortType(val value: Int) {
    @c_2("0")
    DownloadDate(0),

    @c_2("1")
    ContentDate(1);

    companion object {
        /**
         * ContentDate comes first, so index 0 maps to value 1, not 0.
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
            DownloadDate -> "İndirme Tarihi"
            else -> "İçerik Tarihi"
        }
}
