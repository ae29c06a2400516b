/*
 * Weekly and monthly sort choices for horoscope lists, each with a Turkish label. The companion
 * keeps one shared selected position that starts as null.
 */
package com.zenmefen.edergi.data.model.enums

enum class GenericHoroscopeSortType(val value: Int) {
    Weekly(0),
    Monthly(1);

    companion object {
        /**
         * Returns a fresh list in ordinal order, so index 1 maps to Monthly.
         */
        val allCases: ArrayList<GenericHoroscopeSortType>
            get() = arrayListOf(
                Weekly,
                Monthly
            )

        var selectedPosition: Int? = null
    }

    val uiName: String
        get() = when (this) {
            Weekly -> "Haftalık"
            Monthly -> "Aylık"
        }
}
