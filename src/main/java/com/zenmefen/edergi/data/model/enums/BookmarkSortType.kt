/*
 * Lists the two bookmark sort orders, each with a Turkish label for display.
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class BookmarkSortType(val value: Int) {
    @SerializedName("0") LastReadDate(0),
    @SerializedName("1") ContentDate(1),
    ;

    /**
     * Every entry other than LastReadDate gets the content-date label.
     */
    val uiName by lazy {
        when (this) {
            LastReadDate -> "Son Okuma Tarihi"
            else -> "İçerik Tarihi"
        }
    }

    companion object {
        /**
         * Puts ContentDate first, the reverse of declaration order, and each read builds a new
         * list.
         */
        val allCases get() = arrayListOf(ContentDate, LastReadDate)
        /**
         * Shared mutable state that stays null until a caller stores an index.
         */
        var selectedPosition: Int? = null
    }
}
