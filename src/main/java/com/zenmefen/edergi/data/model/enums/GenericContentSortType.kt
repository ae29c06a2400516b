/*
 * Two sort orders for content lists, each with an int code and a Turkish label. The companion
 * holds process-wide mutable selected positions for articles and interviews, starting as null.
 */
package com.zenmefen.edergi.data.model.enums

enum class GenericContentSortType(val value: Int) {
    MostRecent(0),
    MostRead(1);

    companion object {
        /**
         * Builds a new list on each read, in ordinal order, so position 0 is MostRecent and
         * position 1 is MostRead.
         */
        val allCases: ArrayList<GenericContentSortType>
            get() = arrayListOf(
                MostRecent,
                MostRead
            )

        var articleSelectedPosition: Int? = null
        var interviewSelectedPosition: Int? = null
    }

    val uiName: String
        get() = when (this) {
            MostRead -> "Çok Okunanlar"
            MostRecent -> "En Güncel"
        }
}
